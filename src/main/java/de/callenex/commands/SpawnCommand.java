/*
 * Adds the sending player's current world name to the config list Welten and saves the config,
 * replying with texts read from the Messages section.
 */
package de.callenex.commands;

import de.callenex.Enterhcken.Main;

import java.util.List;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String lable, String[] args) {
        // Console and other non-player senders get no reply and change nothing.
        if(sender instanceof Player){
            Player p = (Player) sender;
            FileConfiguration cfg = Main.getPlugin().getConfig();
            if(!p.hasPermission("enter.set")) {
                p.sendMessage(cfg.getString("Messages.noperm"));
            } else if(args.length > 0) {
                p.sendMessage(cfg.getString("Messages.methode"));
            } else {
                List<String> welten = cfg.getStringList("Welten");
                String welt = p.getLocation().getWorld().getName();
                // A world already listed is not added twice, but the config is still saved and
                // setworld is still sent.
                if(!welten.contains(welt)) welten.add(welt);
                cfg.set("Welten", welten);
                Main.getPlugin().saveConfig();
                p.sendMessage(cfg.getString("Messages.setworld"));
            }
        }
        return false;
    }
}
