// Stand-in for Bukkit's ChatColor: prints as Minecraft's colour code.
package org.bukkit;

public enum ChatColor {
	RED('c'), GOLD('6'), GREEN('a'), DARK_GRAY('8'), GRAY('7'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
