// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	/**
	 * Bukkit's Entity is an interface without this public field.
	 */
	public Location location;
	public Entity(Location location) { this.location = location; }
	public Location getLocation() { return location; }
}
