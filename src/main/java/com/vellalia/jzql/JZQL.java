/*
 * Game activity whose onCreate stores itself statically before initializing OtherClass, so static
 * calls such as ExitGame can reach it.
 */
package com.vellalia.jzql;

import android.app.Activity;
import android.os.Bundle;

public class JZQL extends Activity {
	static JZQL instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		OtherClass.getInstance().init(this);
	}

	public static void ExitGame() {
		instance.finish();
	}
}
