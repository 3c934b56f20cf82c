/*
 * Converts ampersand color codes in text into Minecraft section-sign color codes.
 */
package me.jim.utils;

public class C {
	public static final String LINE = "&7&m------------------------------";

	public static String color(String text) {
		return text.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
	}
}
