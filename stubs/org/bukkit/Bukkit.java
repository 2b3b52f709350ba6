// Stand-in for the Bukkit server: static access, and a start where one op player does what each input line says.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static PluginManager pluginManager;
	public static PluginManager getPluginManager() { return pluginManager; }
	public static CommandSender getConsoleSender() { return System.out::println; }
	/**
	 * Bukkit has no main; this one enables the plugin.yml main class and plays one op player
	 * through the input lines.
	 */
	public static void main(String[] args) throws Exception {
		pluginManager = new PluginManager();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.yaml("/plugin.yml").get("main")).newInstance();
		plugin.onEnable();
		Player player = new Player(new Location(new World("world"), 0, 64, 0));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] w = in.nextLine().trim().split(" +");
			if (w[0].startsWith("/")) {
				Command command = plugin.getCommand(w[0].substring(1));
				if (command == null) System.out.println("Unknown command.");
				else command.execute(player, w[0].substring(1), Arrays.copyOfRange(w, 1, w.length));
			} else if (w[0].equals("world")) player.location = new Location(new World(w[1]), 0, 64, 0);
			else if (w[0].equals("fish")) {
				Location hook = new Location(player.location.getWorld(), Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
				pluginManager.callEvent(new PlayerFishEvent(player, new Entity(hook), PlayerFishEvent.State.IN_GROUND));
			} else if (w[0].matches("(de)?op")) player.op = w[0].equals("op");
		}
	}
}
