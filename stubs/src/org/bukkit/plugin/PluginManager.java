// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<JavaPlugin, List<Consumer<Object>>> handlers = new LinkedHashMap<>();

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}
	public Collection<JavaPlugin> getPlugins() {
		return plugins.values();
	}
	public boolean isPluginEnabled(String name) {
		return plugins.containsKey(name) && plugins.get(name).isEnabled();
	}
	public void enablePlugin(JavaPlugin plugin) {
		plugins.put(plugin.getDescription().getName(), plugin);
		plugin.setEnabled(true);
	}
	public void disablePlugin(JavaPlugin plugin) {
		plugin.setEnabled(false);
		Bukkit.getScheduler().cancelTasks(plugin);
		handlers.remove(plugin);
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) {
				Class<?> type = method.getParameterTypes()[0];
				handlers.computeIfAbsent(plugin, key -> new ArrayList<>()).add(event -> {
					try {
						if(type.isInstance(event)) {
							method.invoke(listener, event);
						}
					} catch(ReflectiveOperationException e) {
						// Handler errors propagate here; Bukkit logs them and goes on.
						throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
					}
				});
			}
		}
	}
	public void callEvent(Object event) {
		for(List<Consumer<Object>> list : new ArrayList<>(handlers.values())) {
			// Handlers run in plugin order with no priorities, unlike Bukkit's EventPriority
			// ordering.
			list.forEach(handler -> handler.accept(event));
		}
	}
}
