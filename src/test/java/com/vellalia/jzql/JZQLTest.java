package com.vellalia.jzql;

import static org.junit.Assert.*;

import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JZQLTest {
	private JZQL start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.vellalia.jzql.baidu");
		return Robolectric.buildActivity(JZQL.class, launch).setup().get();
	}

	@Test
	public void startMapsPayIdsAndInitsAds() {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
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
}
