// Stand-in for Bukkit's Player: prints messages, velocity and sounds.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
	public boolean op = true;
	public Player(Location location) { super(location); }
	/**
	 * Grants any permission exactly when op is true, unlike Bukkit's per-permission checks.
	 */
	public boolean hasPermission(String name) { return op; }
	public void sendMessage(String message) { System.out.println(message); }
	public void setVelocity(Vector velocity) { System.out.println("Velocity: " + velocity); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("Sound: " + sound); }
}
