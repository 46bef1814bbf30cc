// Stand-in console start: a server that enables PlaceholderAPI, then TreasureEyes from its plugin.yml, and runs lines from standard input.
package console;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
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
	public static void run(String line) {
		String[] words = line.split(" +");
		String rest = line.replaceFirst("^\\S+ +\\S+ *", "");
		Player player = words.length > 1 ? Bukkit.getPlayerExact(words[1]) : null;
		switch(words[0]) {
		case "":
			break;
		case "join":
			Bukkit.join(words[1], words.length > 2 ? words[2] : "world");
			break;
		case "perm":
			player.addPermission(words[2]);
			break;
		case "block":
			Bukkit.getWorld("world").getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])).setType(Material.valueOf(words[4]));
			break;
		case "click":
			Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.valueOf(words[2])));
			break;
		case "break":
			Block block = player.getWorld().getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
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
