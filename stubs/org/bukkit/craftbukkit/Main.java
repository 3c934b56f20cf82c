// Bukkit stand-in.
package org.bukkit.craftbukkit;

import java.util.Scanner;

import org.bukkit.plugin.java.JavaPlugin;

public class Main {
	public static void main(String[] args) throws Exception {
		Scanner pluginYml = new Scanner(Main.class.getResourceAsStream("/plugin.yml"));
		pluginYml.findWithinHorizon("main: (.*)", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.match().group(1)).newInstance();
		plugin.onEnable();
		for (Scanner console = new Scanner(System.in); console.hasNextLine();) {
			String line = console.nextLine();
			// Uses the whole line as the command name with null arguments, unlike Bukkit, which
			// splits arguments.
			plugin.getCommand(line).execute(System.out::println, line, null);
		}
	}
}
