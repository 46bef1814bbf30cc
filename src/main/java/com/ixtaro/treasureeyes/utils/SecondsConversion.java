package com.ixtaro.treasureeyes.utils;

public class SecondsConversion {

	/**
	 * Hours, minutes and seconds with the zero parts left out: 3725 gives "1h 2m 5s", 0 gives "0s".
	 */
	public static String secondsToString(int seconds) {
		String time = (seconds >= 3600 ? seconds / 3600 + "h " : "") + (seconds % 3600 >= 60 ? seconds % 3600 / 60 + "m " : "") + (seconds % 60 > 0 ? seconds % 60 + "s" : "");
		return time.isEmpty() ? "0s" : time.trim();
	}
}
