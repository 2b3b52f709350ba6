// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	/**
	 * Unlike Bukkit, this keeps the case of the code letter.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replaceAll(altColorChar + "(?=[0-9A-FK-ORa-fk-or])", "§"); }
}
