/*
 * Runs a Bukkit plugin that registers the Enterhaken listener on enable, keeps a static instance,
 * and loads the world names under "Welten" into Weltenliste. The /enterhaken command lets players
 * with the "enterhaken" permission reload the config, view or switch the help language, and add or
 * remove their current world. Each change to Weltenliste is written back to "Welten" and saved.
 * Reply texts come from the "Messages" section, each after the coloured prefix.
 */
package de.Callenex.Enterhaken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Assigned in onEnable, so getPlugin returns null until the plugin has been enabled.
	 */
	private static Main plugin;
	
	public File config = new File("plugins/Enterhaken", "config.yml");
	
	public FileConfiguration confi = YamlConfiguration.loadConfiguration(config);
	
	public List<String> Weltenliste = new ArrayList<>();
	
	/**
	 * Computed once when the instance is built, so a later reloadConfig does not change it; '&'
	 * colour codes are translated to section-sign codes.
	 */
	public String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Plugin.prefix"));
	
	public String noperm = "§4Dazu hast du keine Rechte";
	
	public String noplayer = "Dieser Spieler ist nicht Online!";
	
	public void onEnable(){
		
		
		try {
			// A failure here is only reported to the console, and enabling continues without the
			// listener.
			register();
			
		} catch (Exception e) {
			Bukkit.getConsoleSender().sendMessage("§cFehler beim starten des Plugins!");
		}
		
		plugin = this;
		
		
		// Replaces the empty initial list with the configured names; setworld and delworld then
		// edit this list in memory.
		Weltenliste = getConfig().getStringList("Welten");
		
		
		getConfig().addDefault("english", false);
		// With copyDefaults on, the "english: false" default is written into the file on the next
		// save.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		
	
		
		
		System.out.println("Enterhaken Aktiviert.");
		
		
	}
	
	
	
	
	public void register(){
		getServer().getPluginManager().registerEvents(new Enterhaken(), this);
	}
	
	
	
	public static Main getPlugin() {
		return plugin;
	}
	
	
	
	
	
	
	
	public boolean onCommand(CommandSender sender, Command command, String lable, String[] args){
		
		// Senders that are not players get no reply at all.
		if(sender instanceof Player){
			Player p = (Player)sender;
			
			if(p.hasPermission("enterhaken")){
			
			if(command.getName().equalsIgnoreCase("enterhaken")){
				if(args.length == 1){
					if(args[0].equalsIgnoreCase("reload")){
						reloadConfig();
						
						
						String reload = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.reload"));
						p.sendMessage(prefix + reload);
					}else if(args[0].equalsIgnoreCase("lang")){
						
						boolean englisch = getConfig().getBoolean("english");
						if(!englisch){
						p.sendMessage(prefix + "§7Momentan ist die Sprache Deutsch eingestellt.");
						p.sendMessage(prefix + "§bUse /enterhaken lang <en/de> | §7To switch the language.");
						p.sendMessage(prefix + "§cMomentan wird nur die Hilfe-Seite übersetzt.");
						}else{
							p.sendMessage(prefix + "§7Currently language: english");
							p.sendMessage(prefix + "§bUse /enterhaken lang <en/de> | §7To switch the language.");
							p.sendMessage(prefix + "§cCurrently only the help page is translated.");
						}
					}else if(args[0].equalsIgnoreCase("setworld")){
					// Without "enter.set" the player gets no message.
					if(p.hasPermission("enter.set")){
					// Worlds are compared by name, so a world already listed is not added twice.
					if(!Weltenliste.contains(p.getLocation().getWorld().getName())){
						Location loc = p.getLocation();
						
						Weltenliste.add(loc.getWorld().getName());
						getConfig().set("Welten", Weltenliste);
						saveConfig();
						
						
						try{
						String setworld = ChatColor.translateAlternateColorCodes('&', getPlugin().getConfig().getString("Messages.setworld"));
						// Re-reads the just-saved file; the message was read before this, from the
						// config as it was before the reload.
						reloadConfig();
						p.sendMessage(prefix + setworld);
						}catch(Exception e){
							p.sendMessage(prefix + "The world cound't save.");
						}
					}else{
						p.sendMessage(prefix + " The world already are in the list.");
					}
					}
					}else if(args[0].equalsIgnoreCase("delworld")){
						if(p.hasPermission("enter.delworld")){
						Location loc = p.getLocation();
						// Removing a name that is not listed leaves the list unchanged, but it is
						// still saved and the success message is still sent.
						Weltenliste.remove(loc.getWorld().getName());
						getConfig().set("Welten", Weltenliste);
						saveConfig();
						try{
						String delworld = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.delworld"));
						reloadConfig();
						p.sendMessage(prefix + delworld);
						}catch(Exception e){
							p.sendMessage(prefix + "The world cound't delete.");
						}
						}
					}
					
					
				}else if(args.length == 2){
					if(args[0].equalsIgnoreCase("lang")){
						if(args[1].equalsIgnoreCase("en")){
							// The choice is saved at once; only the help page and the "lang" reply
							// read it.
							getConfig().set("english", true);
							saveConfig();
							p.sendMessage(prefix + "You changed the language to: english");
						}else if(args[1].equalsIgnoreCase("de")){
							getConfig().set("english", false);
							saveConfig();
							p.sendMessage(prefix + "Du hast die Sprache zu Deutsch geändert.");
						}
					}
				
				}else if(args.length == 0){
					// With no arguments the help page is shown in the language stored under
					// "english".
					boolean englisch = getConfig().getBoolean("english");
					if(!englisch){
					p.sendMessage("§6-------------->" + prefix + "<--------------");
					p.sendMessage("/enterhaken reload | §2Die config.yml wird neu geladen!");
					p.sendMessage("/enterhaken lang <en/de> | §2 Um die Sprache zuändern.");
					p.sendMessage("/enterhaken delworld | §2Lösche die Welt in der du stehst aus der Liste.");
					p.sendMessage("§6-------------->" + prefix + "<--------------");
				}else if(englisch){
					p.sendMessage("§6-------------->" + prefix + "<--------------");
					p.sendMessage("/enterhaken reload | §2The config.yml will be reloaded!");
					p.sendMessage("/enterhaken lang <en/de> | §2To switch the language.");
					p.sendMessage("/enterhaken delworld | §2Remove the world in which you are from the list.");
					p.sendMessage("§6-------------->" + prefix + "<--------------");
				}
				}else{
					// Any other argument count, for example three, gets the Messages.argumans
					// text.
					String arguments = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.argumans"));
					p.sendMessage(prefix + arguments);
				}
			
			}
			
			}else{
				// Shadows the noperm field, and this message is sent without the prefix.
				String noperm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.noperm"));
				p.sendMessage(noperm);
			}
			
		}
		
		
		
		// Every path, including success, returns false.
		return false;
	}
	
}
