// Stand-in for Bukkit's PluginDescriptionFile: read from the plugin's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in) {
		yaml = new Yaml().load(in);
	}

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return (String) yaml.get("main");
	}

	// Whether a label is a declared command or one of its aliases.
	public boolean declares(String label) {
		String name = label.toLowerCase();
		for (Map.Entry<?, ?> command : ((Map<?, ?>) yaml.get("commands")).entrySet())
			if (command.getKey().equals(name) || command.getValue() instanceof Map<?, ?> c && c.get("aliases") instanceof List<?> aliases && aliases.contains(name))
				return true;
		return false;
	}
}
