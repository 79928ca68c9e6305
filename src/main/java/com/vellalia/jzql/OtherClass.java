/*
 * Connects the JZQL activity to the DKPlatform SDK through one shared instance. init stores the
 * activity, builds a table from TOOL keys to product codes, and starts SDK initialization, whose
 * callback sets up ads on success. pay looks up the code for a TOOL key and opens the SDK pay
 * center, and RechargeCallback turns the reported status into PayMgr.callBack(0, 1 or 2).
 * otherExit runs the SDK exit flow on the UI thread, then calls JZQL.ExitGame. init must run
 * before pay or otherExit, since both use the stored activity and pay uses the table.
 */
package com.vellalia.jzql;

import android.content.Context;
import android.util.Log;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.DKCMGBData;
import com.duoku.platform.single.item.GamePropsInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class OtherClass {
	private static JZQL mActivity;
	private static Context mContext;
	HashMap<String, Object> baidu_payid;
	private static OtherClass instance;

	public static OtherClass getInstance() {
		if (instance == null) {
			synchronized (OtherClass.class) {
				instance = new OtherClass();
			}
		}
		return instance;
	}

	public void init(JZQL mAct) {
		mActivity = mAct;

		baidu_payid = new HashMap<String, Object>();
		// Builds keys TOOL1 to TOOL17 with string values counting up from 30148, e.g. i=0 gives
		// TOOL1 to "30148" and i=16 gives TOOL17 to "30164".
		for (int i = 0; i < 17; i++) {
			String mkey = "TOOL" + String.valueOf(i + 1);
			String mvalue = String.valueOf(i + 30148);
			baidu_payid.put(mkey, mvalue);
		}
		// Must follow the assignment above, because initSDK passes mActivity to the SDK.
		initSDK();
	}

	private void initSDK() {
		IDKSDKCallBack initcompletelistener = new IDKSDKCallBack() {
			@Override
			public void onResponse(String paramString) {
				System.out.println(paramString);
				try {
					JSONObject object = new JSONObject(paramString);
					int mInitStatusCode = object.getInt("function_code");

					// Only code 5001 leads on to initAds; any other code, or a response that fails
					// to parse, is ignored.
					switch (mInitStatusCode) {
					case 5001:
						initAds();
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		DKCMGBData mCMGBData = new DKCMGBData("激战奇轮2", "示例游戏工作室",
				"000-00000000");
		DKPlatform.getInstance().init(mActivity, true, DKPlatformSettings.SdkMode.SDK_PAY, null,
				mCMGBData, initcompletelistener);
	}

	public void initAds() {
		DKPlatform.getInstance().bdgameInit(mActivity, new IDKSDKCallBack() {
			@Override
			public void onResponse(String paramString) {
				System.out.println("GameMainActivity bggameInit success");
			}
		});
	}

	IDKSDKCallBack RechargeCallback = new IDKSDKCallBack() {
		@Override
		public void onResponse(String paramString) {
			try {
				JSONObject object = new JSONObject(paramString);
				int mPayStatusCode = object.getInt("function_status_code");

				// Maps 3010 to 0, 3011 to 1 and 3012 to 2; every other status is also reported as
				// 1.
				switch (mPayStatusCode) {
				case 3010:
					PayMgr.callBack(0);
					break;
				case 3011:
					PayMgr.callBack(1);
					break;
				case 3012:
					PayMgr.callBack(2);
					break;
				default:
					PayMgr.callBack(1);
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	public void pay(String payid, String productName, String price) {
		Log.i("OtherClass", "baidu_payid" + baidu_payid + "productName:"
				+ productName + ",price:" + price);
		// A payid not in the table makes get return null, which String.valueOf turns into the text
		// "null".
		GamePropsInfo mProps = new GamePropsInfo(
				String.valueOf(baidu_payid.get(payid)), price, productName, "");
		mProps.setThirdPay("qpfangshua");

		DKPlatform.getInstance().invokePayCenterActivity(mActivity,
				mProps, null, null, null, null, RechargeCallback);
	}

	public void otherExit() {
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				DKPlatform.getInstance().bdgameExit(mActivity,
						new IDKSDKCallBack() {
							@Override
							public void onResponse(String paramString) {
								// The game exits whatever the response string contains.
								JZQL.ExitGame();
							}
						});
			}
		});
	}

}
