// Stand-in for the Baidu/Duoku single-game SDK's answer callback.
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
	void onResponse(String paramString);
}
