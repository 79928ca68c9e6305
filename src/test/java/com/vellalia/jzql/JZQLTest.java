/*
 * Robolectric tests launch JZQL through its launch intent and then drive OtherClass. Start-up
 * should log the SDK init and fill the baidu_payid table, SDK pay answers should become toasts,
 * and otherExit should finish the activity.
 */
package com.vellalia.jzql;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JZQLTest {
	/**
	 * setup runs the lifecycle through onCreate, so JZQL.instance is set and OtherClass init has
	 * run before a test touches OtherClass.
	 */
	private JZQL start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.vellalia.jzql.baidu");
		return Robolectric.buildActivity(JZQL.class, launch).setup().get();
	}

	private String toastAfter(String answer) {
		// Feeds a raw SDK answer straight to the recharge callback, then idles the main looper
		// because the toast is posted there.
		OtherClass.getInstance().RechargeCallback.onResponse(answer);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void startMapsPayIdsAndInitsAds() {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.out is captured to find the init success line; the finally block restores it and
		// replays the captured text.
		System.setOut(new PrintStream(out));
		try {
			assertTrue(start().getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
		} finally {
			System.setOut(old);
			old.print(out);
		}
		assertTrue(out.toString().contains("GameMainActivity bggameInit success"));
		assertEquals("30148", OtherClass.getInstance().baidu_payid.get("TOOL1"));
		assertEquals("30164", OtherClass.getInstance().baidu_payid.get("TOOL17"));
	}

	@Test
	public void payIsRefusedByStandIn() {
		start();
		OtherClass.getInstance().pay("TOOL3", "tool", "2");
		shadowOf(Looper.getMainLooper()).idle();
		// TOOL3 is sent as pay id 30150, and the unpaid answer 3011 then shows the failure toast.
		assertTrue(ShadowLog.getLogsForTag("DKPlatform").get(0).msg.contains("30150"));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payAnswersReachPlayer() {
		start();
		// Status 3010 gives success, 3012 cancel, and 4000 failure.
		assertEquals("支付成功", toastAfter("{\"function_status_code\":3010}"));
		assertEquals("支付取消", toastAfter("{\"function_status_code\":3012}"));
		assertEquals("支付失败", toastAfter("{\"function_status_code\":4000}"));
		int shown = ShadowToast.shownToastCount();
		toastAfter("not json");
		// A reply that is not JSON shows no toast, so the count stays unchanged.
		assertEquals(shown, ShadowToast.shownToastCount());
	}

	@Test
	public void otherExitFinishesGame() {
		JZQL game = start();
		OtherClass.getInstance().otherExit();
		assertTrue(game.isFinishing());
	}
}
