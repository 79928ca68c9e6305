/*
 * Toasts the pay outcome: status 0 success, 1 failure, 2 cancelled.
 */
package com.vellalia.jzql;

public class PayMgr {
	private static final String[] RESULTS = { "支付成功", "支付失败", "支付取消" };

	public static void callBack(int status) {
		AUtils.ToastD(JZQL.instance, RESULTS[status]);
	}
}
