// Stand-in for the Baidu/Duoku single-game SDK's item to pay for.
package com.duoku.platform.single.item;

public class GamePropsInfo {
	public final String propsId, price, title;
	public String thirdPay;

	public GamePropsInfo(String propsId, String price, String title, String userData) {
		this.propsId = propsId;
		this.price = price;
		this.title = title;
	}

	public void setThirdPay(String thirdPay) {
		this.thirdPay = thirdPay;
	}
}
