/*
 * Tests the lag command's report and cooldown, and the TPS estimate; the test class serves as the
 * Player, collecting every sent message into one string without separators.
 */
package me.jim;

import static org.junit.Assert.assertEquals;

import me.jim.utils.C;
import me.jim.utils.LagUtils;

import org.bukkit.entity.Player;
import org.junit.Test;

public class LagCheckTest implements Player {
	private final StringBuilder messages = new StringBuilder();

	public String getName() {
		return "jim";
	}

	public void sendMessage(String message) {
		this.messages.append(message);
	}

	@Test
	public void lagReportsThenCoolsDown() {
		LagCheck plugin = new LagCheck();
		plugin.onEnable();
		// Needs onEnable to have set an executor on this command, since the stub Command calls it
		// directly.
		plugin.getCommand("lag").execute(this, "lag", null);
		plugin.getCommand("lag").execute(this, "lag", null);
		assertEquals(C.color(C.LINE) + "\u00a76* \u00a7eServer TPS: \u00a7620\u00a76* \u00a7eLag: \u00a760.000%" + C.color(C.LINE)
				+ "\u00a7cYou are still on cooldown for 1 second.", this.messages.toString());
	}

	@Test
	public void slowTicksLowerTPS() throws Exception {
		LagUtils lagUtils = new LagUtils();
		// After 100 runs spaced 100 ms apart, the oldest slot is about 10000 ms old, so 100000 /
		// 10000 gives 10 TPS.
		for (int i = 0; i < 100; i++) {
			lagUtils.run();
			Thread.sleep(100L);
		}
		assertEquals(10.0, lagUtils.getTPS(), 0.2);
	}
}
