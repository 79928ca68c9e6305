// Stand-in for the Baidu/Duoku single-game SDK's game data.
package com.duoku.platform.single.item;

public class DKCMGBData {
	public DKCMGBData(String name, String company, String phone) {
	}
}
