/*
 * Answers the lag command by reading the plugin's LagUtils TPS, capping it at 20 and deriving a
 * lag percentage, shown between divider lines. Players pass a two-second cooldown keyed by name
 * first; other senders skip it.
 */
package me.jim.commands;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jim.LagCheck;
import me.jim.utils.C;

import org.apache.commons.lang.time.DurationFormatUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class LagCommand implements CommandExecutor, Listener {
	private LagCheck mainPlugin;
	/**
	 * Player name to the epoch millisecond when that player's cooldown ends; entries are only
	 * overwritten, never removed.
	 */
	private Map<String, Long> cooldownMap;

	public LagCommand(LagCheck mainPlugin) {
		this.mainPlugin = mainPlugin;
		this.cooldownMap = new HashMap<>();
	}

	/**
	 * Starts a fresh window and returns true if the player has none or it expired; otherwise
	 * messages the remaining time and returns false.
	 */
	private boolean tryCooldown(Player p, long time, TimeUnit sourceUnit) {
		long nextTime = System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(time, sourceUnit);
		if (!this.cooldownMap.containsKey(p.getName())) {
			this.cooldownMap.put(p.getName(), nextTime);
			return true;
		} else {
			long remainingTime = this.cooldownMap.get(p.getName()) - System.currentTimeMillis();
			// Zero remaining counts as expired, so reuse exactly at the end time is allowed.
			if (remainingTime > 0L) {
				String cooldownMessage = DurationFormatUtils.formatDurationWords(remainingTime, true, true);
				p.sendMessage(ChatColor.RED + "You are still on cooldown for " + cooldownMessage + ".");
				return false;
			} else {
				this.cooldownMap.put(p.getName(), nextTime);
				return true;
			}
		}
	}

	@Override
	public boolean onCommand(CommandSender s, Command c, String alias, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			if(!tryCooldown(p, 2L, TimeUnit.SECONDS)) return true;
		}

		// The cap keeps lag from going negative; e.g. 19.5 TPS gives 1 - 0.975, formatted as
		// 2.500%.
		double serverTPS = Math.min(20.0, mainPlugin.getLagUtils().getTPS());
		NumberFormat numberFormat = NumberFormat.getPercentInstance();
		numberFormat.setMinimumFractionDigits(3);
		// Lag is the fraction of the ideal 20 TPS that is missing
		String serverLagPercentage = numberFormat.format(1.0 - (serverTPS / 20.0));

		s.sendMessage(C.color(C.LINE));
		s.sendMessage(C.color("&6* &eServer TPS: &6" + NumberFormat.getNumberInstance().format(serverTPS)));
		s.sendMessage(C.color( "&6* &eLag: &6" + serverLagPercentage));
		s.sendMessage(C.color(C.LINE));
		return true;
	}
}
