/*
 * Bootstraps a Bukkit plugin: on enable it writes default messages and settings into the config,
 * keeps the instance in a static field for other classes, binds three commands and registers an
 * event listener. The reload command is handled in this class, which answers players with message
 * texts read from the config.
 */
package de.callenex.Enterhcken;

import de.Callenex.Enterhaken.Enterhaken;
import de.callenex.commands.SpawnCommand;
import de.callenex.commands.SpawnCommand2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Set in onEnable, so getPlugin returns null until the plugin has been enabled.
     */
    private static Main plugin;

    @Override
    public void onEnable(){
        this.loadConfig();
        plugin = this;
        System.out.println("Enterhaken by ExampleDev.");
        // getCommand returns null for a name not declared in plugin.yml, so each of these commands
        // must be declared there or setExecutor throws a NullPointerException.
        getCommand("setenterhaken1").setExecutor(new SpawnCommand());
        getCommand("enterhakenreload").setExecutor(this);
        getCommand("setenterhaken2").setExecutor(new SpawnCommand2());
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new Enterhaken(), this);
    }

    public static Main getPlugin() {
        return plugin;
    }

    private void loadConfig(){
        this.getConfig().addDefault("Messages.reload","§2Die Config wurde erfolgreich neu geladen");
        this.getConfig().addDefault("Messages.argumans","§cZu viele variabeln! §7Nutze /enterhakenreload");
        this.getConfig().addDefault("Grapplinghook.sound","ENDERDRAGON_WINGS");
        this.getConfig().addDefault("Messages.setworld","§2Du hast die Welt fuer den Enterhacken gesetzt");
        this.getConfig().addDefault("Messages.methode","§cNutze /setenterhaken1");
        this.getConfig().addDefault("Messages.noperm","§4Dazu hast du keine Rechte");
        this.getConfig().addDefault("Config.info","Mit §[Nummer] oder mit dem Paragraphenzeichen" +
                "[Nummer] (vor die Woerter) kannst du die Schrift farbig machen." +
                "Hier sind alle farbcods(Du brauchst die Nummern die links in der Tabbele stehen): " +
                "https://minecraft-de.gamepedia.com/Formatierungscodes " +
                "Hier sind alle Sounds die ihr verwenden koennt: https://dev.bukkit.org/projects/justsound/pages/sound-list");
        // copyDefaults(true) fills in only the keys missing from the loaded config, so values
        // already edited in the file are kept when saveConfig writes it back.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String lable, String[] args) {
        // Senders other than players, such as the console, get no reply and nothing is reloaded.
        if(sender instanceof Player){
            Player p = (Player) sender;
            if(p.hasPermission("enter.reload")) {
                // Only the bare command reloads; "/enterhakenreload x" has one argument and gets
                // the Messages.argumans text instead.
                if(args.length == 0) {
                    this.reloadConfig();
                    // Read after reloadConfig, so an edited reload text is shown at once.
                    String reload = getPlugin().getConfig().getString("Messages.reload");
                    p.sendMessage(reload);
                } else {
                    String arguments = getPlugin().getConfig().getString("Messages.argumans");
                    p.sendMessage(arguments);
                }
            } else {
                String noperm = getPlugin().getConfig().getString("Messages.noperm");
                p.sendMessage(noperm);
            }
        }
        // Returned on every path, so Bukkit also shows the command's usage text from plugin.yml if
        // one is set.
        return false;
    }
}
