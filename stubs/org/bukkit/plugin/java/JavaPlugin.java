// Stand-in for Bukkit's JavaPlugin: plugin.yml, config and commands.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements CommandExecutor {
	private final Map<String, Object> description = yaml("/plugin.yml");
	private final File file = new File("plugins/" + description.get("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;
	public static Map<String, Object> yaml(String resource) { return new Yaml().load(JavaPlugin.class.getResourceAsStream(resource)); }
	public void onEnable() {
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new Command(key, this)) : null;
	}
	/**
	 * Returns a new Bukkit object, where Bukkit's getServer returns the running Server.
	 */
	public Bukkit getServer() { return new Bukkit(); }
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
		config.setDefaults(yaml("/config.yml"));
	}
	public void saveConfig() { getConfig().save(file); }
	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try {
			Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException alreadyThere) {
		}
	}
}
