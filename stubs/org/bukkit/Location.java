// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final Vector vector;
	public Location(World world, double x, double y, double z) { this.world = world; vector = new Vector(x, y, z); }
	public World getWorld() { return world; }
	/**
	 * Returns one shared vector; Bukkit builds a new one on each call.
	 */
	public Vector toVector() { return vector; }
}
