// Stand-in for Bukkit's FileConfiguration and its options: SnakeYAML maps by dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults = new LinkedHashMap<>();
	private static Object find(Object node, String path) {
		for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
		return node;
	}
	private static void put(Map<String, Object> map, String path, Object value) {
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		map.put(keys[keys.length - 1], value);
	}
	private static Object merge(Object base, Object over) {
		if (!(base instanceof Map && over instanceof Map)) return over;
		Map<String, Object> merged = new LinkedHashMap<>((Map<String, Object>) base);
		((Map<String, Object>) over).forEach((key, value) -> merged.put(key, merge(merged.get(key), value)));
		return merged;
	}
	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}
	public String getString(String path) { return Objects.toString(get(path), null); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	/**
	 * List items are not converted to strings, unlike Bukkit, which stringifies numbers and other
	 * scalars.
	 */
	public List<String> getStringList(String path) { return new ArrayList<>(get(path) instanceof List ? (List<String>) get(path) : Collections.emptyList()); }
	public void set(String path, Object value) { put(values, path, value); }
	public void addDefault(String path, Object value) { put(defaults, path, value); }
	public void setDefaults(Map<String, Object> defaults) { this.defaults = defaults; }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) { if (copyDefaults) values = (Map<String, Object>) merge(defaults, values); }
	/**
	 * Write errors are printed here; Bukkit's save throws IOException instead.
	 */
	public void save(File file) {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
