// Stand-in for the Baidu/Duoku single-game SDK: it answers at once, and its pay center always answers unpaid.
package com.duoku.platform.single;

import android.app.Activity;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.DKCMGBData;
import com.duoku.platform.single.item.GamePropsInfo;

public class DKPlatform {
	private static final DKPlatform instance = new DKPlatform();

	public static DKPlatform getInstance() {
		return instance;
	}

	/**
	 * Every argument but the callback is ignored here, while the real SDK sets itself up from them
	 * before answering.
	 */
	public void init(Activity activity, boolean debug, DKPlatformSettings.SdkMode mode, Object extra,
			DKCMGBData data, IDKSDKCallBack callback) {
		callback.onResponse("{\"function_code\":5001}");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}

	public void invokePayCenterActivity(Activity activity, GamePropsInfo props, Object a, Object b,
			Object c, Object d, IDKSDKCallBack callback) {
		Log.i("DKPlatform", "pay " + props.propsId + " " + props.title + " " + props.price);
		callback.onResponse("{\"function_status_code\":3011}");
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}
}
