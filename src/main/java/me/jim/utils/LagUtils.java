/*
 * Estimates server ticks per second from the timestamps of the last 100 runs, kept in a ring
 * buffer.
 */
package me.jim.utils;

import org.bukkit.scheduler.BukkitRunnable;

public class LagUtils extends BukkitRunnable {
	private final long[] tickTimes = new long[100];
	private int ticks;

	@Override
	public void run() {
		this.tickTimes[this.ticks++ % 100] = System.currentTimeMillis();
	}

	public double getTPS() {
		// Slot ticks % 100 holds the oldest timestamp, so 5000 ms over 100 runs gives 100000 /
		// 5000 = 20.
		return this.ticks < 100 ? 20.0 : 100000.0 / (System.currentTimeMillis() - this.tickTimes[this.ticks % 100]);
	}
}
