// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerFishEvent {
	/**
	 * Bukkit's State has more values than these two.
	 */
	public enum State { FISHING, IN_GROUND }
	private final Player player;
	private final Entity hook;
	private final State state;
	public PlayerFishEvent(Player player, Entity hook, State state) { this.player = player; this.hook = hook; this.state = state; }
	public Player getPlayer() { return player; }
	public Entity getHook() { return hook; }
	public State getState() { return state; }
}
