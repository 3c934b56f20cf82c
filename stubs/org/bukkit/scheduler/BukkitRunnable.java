// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BukkitRunnable extends TimerTask {
	private static final Timer SERVER_THREAD = new Timer(true);

	public void runTaskTimer(Object plugin, long delay, long period) {
		// Runs on a daemon Timer thread, unlike Bukkit's main server thread.
		SERVER_THREAD.scheduleAtFixedRate(this, delay * 50L, period * 50L);
	}
}
