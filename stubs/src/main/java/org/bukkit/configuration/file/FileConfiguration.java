// Stand-in for Bukkit's FileConfiguration: a flat config.yml read over the plugin's defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> defaults, values;
	private boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file) throws IOException {
		this.defaults = new Yaml().load(defaults);
		this.values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : Map.of();
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	/**
	 * A dotted key is looked up as one flat top-level key here, unlike Bukkit, which walks nested
	 * sections.
	 */
	public String getString(String key) {
		return Objects.toString(values.getOrDefault(key, defaults.get(key)), null);
	}

	public void save(File file) throws IOException {
		Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		out.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml(options).dump(out));
	}
}
