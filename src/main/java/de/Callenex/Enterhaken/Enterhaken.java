/*
 * When a fishing hook lands in ground in a world on Main's Weltenliste, launches the player toward
 * it and plays the sound named at Grapplinghook.sound.
 */
package de.Callenex.Enterhaken;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;

public class Enterhaken implements Listener {
	
	@EventHandler
	public void onFish(PlayerFishEvent e){
		Player p = e.getPlayer();
		if(e.getState() == PlayerFishEvent.State.IN_GROUND && Main.getPlugin().Weltenliste.contains(p.getLocation().getWorld().getName())){
			// Half the player-to-hook vector: a hook at 10,74,0 seen from 0,64,0 gives 5,5,0.
			p.setVelocity(e.getHook().getLocation().toVector().subtract(p.getLocation().toVector()).multiply(0.5));
			p.playSound(p.getLocation(), Sound.valueOf(Main.getPlugin().getConfig().getString("Grapplinghook.sound")), 1, 1);
		}
	}
	
}
