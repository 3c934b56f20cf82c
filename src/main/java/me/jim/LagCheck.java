/*
 * On enable, creates the shared LagUtils, starts it on a repeating timer, then routes the lag
 * command to a LagCommand holding this plugin.
 */
package me.jim;

import me.jim.commands.LagCommand;
import me.jim.utils.LagUtils;

import org.bukkit.plugin.java.JavaPlugin;

public class LagCheck extends JavaPlugin {
	private LagUtils lagUtils;

	public LagUtils getLagUtils() {
		return lagUtils;
	}

	@Override
	public void onEnable() {
		lagUtils = new LagUtils();
		this.lagUtils.runTaskTimer(this, 100L, 1L);
		super.getCommand("lag").setExecutor(new LagCommand(this));
	}
}
