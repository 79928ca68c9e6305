/*
 * Robolectric tests pin down the AUtils helpers: starting a service, spotting a running app in the
 * task list, turning a map into a JSON string, and posting a toast. Each test works on the
 * shadowed application context, so no device is needed.
 */
package com.vellalia.jzql;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.Toast;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AUtilsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void runServiceStartsIt() {
		AUtils.runService(app, Service.class);
		assertEquals(Service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void isAppExistedOnlyForRunningTopAndBase() {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// Top and base activity both belong to package a.b and one activity runs, so a.b is found,
		// while c.d, absent from every task, is not.
		task.topActivity = task.baseActivity = new ComponentName("a.b", "a.b.Main");
		task.numRunning = 1;
		shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
		assertTrue(AUtils.isAppExisted(app, "a.b"));
		assertFalse(AUtils.isAppExisted(app, "c.d"));
	}

	@Test
	public void map2JsonWritesStrings() throws Exception {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("n", 7);
		map.put("z", null);
		JSONObject json = new JSONObject(AUtils.map2Json(map));
		// Values come back as strings: 7 becomes "7", a null value becomes an empty string, and an
		// empty map gives "{}".
		assertEquals("7", json.get("n"));
		assertEquals("", json.get("z"));
		assertEquals("{}", AUtils.map2Json(new HashMap<String, Object>()));
	}

	@Test
	public void toastDShowsOnMainLooper() {
		AUtils.ToastD(app, "hi");
		// The toast is posted to the main looper, so nothing shows until that looper idles.
		assertNull(ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
