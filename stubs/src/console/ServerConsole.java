// Stand-in console start: enables PlaceholderAPI, then TreasureEyes, and runs lines from standard input.
package console;

import java.io.*;
import java.nio.charset.StandardCharsets;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerConsole {
	private static JavaPlugin treasureEyes;

	public static void main(String[] args) throws Exception {
		start(true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				run(line.trim());
			} catch(RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		stop();
	}
	public static void start(boolean withPlaceholderAPI) throws Exception {
		Bukkit.start();
		if(withPlaceholderAPI) {
			Bukkit.getPluginManager().enablePlugin(JavaPlugin.load(new PluginDescriptionFile(new StringReader("{name: PlaceholderAPI, version: stand-in, main: " + PlaceholderAPI.class.getName() + "}"))));
		}
		treasureEyes = JavaPlugin.load(new PluginDescriptionFile(new InputStreamReader(ServerConsole.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8)));
		Bukkit.getPluginManager().enablePlugin(treasureEyes);
	}
	public static void stop() {
		Bukkit.getPluginManager().disablePlugin(treasureEyes);
	}
	private static Block blockAt(World world, String[] words, int x) {
		return world.getBlockAt(Integer.parseInt(words[x]), Integer.parseInt(words[x + 1]), Integer.parseInt(words[x + 2]));
	}
	public static void run(String line) {
		String[] words = line.split(" +");
		String rest = line.replaceFirst("^\\S+ +\\S+ *", "");
		Player player = words.length > 1 ? Bukkit.getPlayerExact(words[1]) : null;
		switch(words[0]) {
		case "join":
			Bukkit.join(words[1], words.length > 2 ? words[2] : "world");
			break;
		case "perm":
			player.addPermission(words[2]);
			break;
		case "block":
			blockAt(Bukkit.getWorld("world"), words, 1).setType(Material.valueOf(words[4]));
			break;
		case "click":
			PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(words[2]));
			Bukkit.getPluginManager().callEvent(event);
			System.out.print(event.isCancelled() ? "(cancelled)\n" : "");
			break;
		case "break":
			Block block = blockAt(player.getWorld(), words, 2);
			Bukkit.getPluginManager().callEvent(new BlockBreakEvent(block));
			block.setType(Material.AIR);
			break;
		case "wait":
			Bukkit.getScheduler().advance(Long.parseLong(words[1]) * 20);
			break;
		case "hand":
			System.out.println(words[1] + " holds " + (player.getItemInHand() == null ? "nothing" : player.getItemInHand()));
			break;
		case "stands":
			int count = 0;
			for(World world : Bukkit.getWorlds()) {
				for(Entity entity : world.getEntities()) {
					if(entity instanceof ArmorStand) {
						System.out.println(entity);
						count++;
					}
				}
			}
			System.out.println(count + " armor stand(s)");
			break;
		case "papi":
			System.out.println(PlaceholderAPI.setPlaceholders(player, rest));
			break;
		case "as":
			Bukkit.dispatchCommand(player, rest);
			break;
		default:
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line);
		}
	}
}
