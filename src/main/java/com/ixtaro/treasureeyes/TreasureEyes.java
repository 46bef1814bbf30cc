/*
 * Runs the plugin: on enable it loads the config, creates the shared countdown maps, hooks
 * PlaceholderAPI, registers the listeners and the "eye" command, starts metrics and caches the
 * settings and the custom eye item. Player use, player cooldown and marker armor stands each keep
 * a pair of maps, one holding remaining seconds and one holding the repeating task that lowers
 * them once a second. The listeners and the command read and change these maps and cached fields
 * through this instance. Startup order matters: the debug flag is read from the config first, and
 * the maps exist before any listener can fire.
 */
package com.ixtaro.treasureeyes;

import com.ixtaro.treasureeyes.commands.TreasureEyeCommands;
import com.ixtaro.treasureeyes.config.TreasureEyesConfigHandler;
import com.ixtaro.treasureeyes.events.EyeUsage;
import com.ixtaro.treasureeyes.events.RemoveGlowOnBreak;
import com.ixtaro.treasureeyes.metrics.Metrics;
import com.ixtaro.treasureeyes.utils.SpawnArmorStands;
import com.ixtaro.treasureeyes.utils.TreasureEyesExpansion;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class TreasureEyes extends JavaPlugin {
	/**
	 * Built during field initialisation, so it exists before onEnable runs generateFiles.
	 */
	public TreasureEyesConfigHandler configHandler = new TreasureEyesConfigHandler(this);

	/**
	 * Set only in generateFiles. Every later startup step unboxes it, so generateFiles must run
	 * before any of them.
	 */
	private Boolean debug;
	/**
	 * Template item rebuilt by each call to cache, and used as the reference item for the custom
	 * eye.
	 */
	public ItemStack eye;
	/**
	 * generateFiles comes first because checkPAPIHook and each register step read debug. cache
	 * comes after the config has loaded because it reads item and settings values.
	 */
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§eTreasureEyes v" + version + " , free resource by §dQuillon §e- §aEnabling plugin...");
		generateFiles();
		checkPAPIHook();
		registerMaps();
		registerEvents();
		registerCommands();
		startMetrics();
		cache();
		if(debug) {
			completeMessage();
		}
	}
	/**
	 * Removes each tracked marker entity from the world so no markers remain after shutdown. The
	 * ConcurrentHashMap lets entries be removed during iteration of its key set.
	 */
	public void onDisable() {
		for(ArmorStand armorStand : armorStandTime.keySet()) {
			armorStand.remove();
			armorStandTime.remove(armorStand);
		}
		armorStandTime.clear();
		armorStandTask.clear();
	}
	
	private String version = getDescription().getVersion();
	/**
	 * Per-player maps. A key in activeTime means the player's eye is still running, and a key in
	 * cooldownTime means the player is still blocked from using another one.
	 */
	public HashMap<UUID, Integer> cooldownTime;
	public HashMap<UUID, BukkitRunnable> cooldownTask;
	public HashMap<UUID, Integer> activeTime;
	public HashMap<UUID, BukkitRunnable> activeTask;
	/**
	 * Concurrent maps, so RemoveGlowOnBreak and onDisable can remove stands while looping over the
	 * key set.
	 */
	public ConcurrentHashMap<ArmorStand, Integer> armorStandTime;
	public ConcurrentHashMap<ArmorStand, BukkitRunnable> armorStandTask;
	
	public SpawnArmorStands eyeUtils = new SpawnArmorStands(this);
	
	public File config = null;
	public YamlConfiguration configC = new YamlConfiguration();
	
	public int viewTime, radius, cooldown;
	public Boolean chestsDetect, oresDetect, spawnersDetect, cooldownFormat;
	
	/**
	 * Scratch timing values that each register step overwrites, used only for the debug console
	 * messages.
	 */
	private int elapsedMillis;
	private long nanos;
	private void generateFiles() {
		config = new File(getDataFolder(), "config.yml");
		configHandler.generateConfigurations();
		configHandler.loadYAML();
		debug = configHandler.getConfigC().getBoolean("other.detailedStartup");
	}
	private void registerEvents() {
		nanos = System.nanoTime();
		Bukkit.getPluginManager().registerEvents(new EyeUsage(this), this);
		Bukkit.getPluginManager().registerEvents(new RemoveGlowOnBreak(this), this);
		nanos = System.nanoTime() - nanos;
		// Truncates toward zero, so 3,400,000 ns is logged as 3 ms.
		elapsedMillis = (int) TimeUnit.NANOSECONDS.toMillis(nanos);
		if(debug) {
			Bukkit.getConsoleSender().sendMessage("§e[§a+§e] Registered listeners §7(took " + elapsedMillis + "§7ms)");
		}
	}
	private void startMetrics() {
		nanos = System.nanoTime();
		new Metrics(this);
		nanos = System.nanoTime() - nanos;
		elapsedMillis = (int) TimeUnit.NANOSECONDS.toMillis(nanos);
		if(debug) {
			Bukkit.getConsoleSender().sendMessage("§e[§a+§e] Starting metrics §7(took " + elapsedMillis + "§7ms)");
		}
	}
	private void registerCommands() {
		nanos = System.nanoTime();
		// getCommand returns null unless "eye" is declared in the plugin description.
		getCommand("eye").setExecutor(new TreasureEyeCommands(this));
		nanos = System.nanoTime() - nanos;
		elapsedMillis = (int) TimeUnit.NANOSECONDS.toMillis(nanos);
		if(debug) {
			Bukkit.getConsoleSender().sendMessage("§e[§a+§e] Registered commands §7(took " + elapsedMillis + "§7ms)");
		}
	}
	private void registerMaps() {
		nanos = System.nanoTime();
		cooldownTime = new HashMap<>();
		cooldownTask = new HashMap<>();
		activeTime = new HashMap<>();
		activeTask = new HashMap<>();
		armorStandTime = new ConcurrentHashMap<>();
		armorStandTask = new ConcurrentHashMap<>();
		nanos = System.nanoTime() - nanos;
		elapsedMillis = (int) TimeUnit.NANOSECONDS.toMillis(nanos);
		if(debug) {
			Bukkit.getConsoleSender().sendMessage("§e[§a+§e] Registered HashMaps §7(took " + elapsedMillis + "§7ms)");
		}
	}
	private void completeMessage() {
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§e[§a+§e] §aCompleted startup. Enjoy the plugin!");
		Bukkit.getConsoleSender().sendMessage("§9Support: https://support.example/chat");
		Bukkit.getConsoleSender().sendMessage(" ");
	}
	private void checkPAPIHook() {
		Bukkit.getConsoleSender().sendMessage("§e[§a+§e] Checking for PlaceholderAPI...");
		// The expansion registers only when the plugin is present and enabled. If it is present
		// but disabled, neither message is sent.
		if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {			
			if(Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
				new TreasureEyesExpansion(this).register();
				Bukkit.getConsoleSender().sendMessage("§e[§a+§e] §aSUCCESS! §eHooked into PlaceholderAPI!");
			}
		} else {
			Bukkit.getConsoleSender().sendMessage("§e[§a+§e] §cFAILURE! §eCould not detect PlaceholderAPI!");
			if(debug) {
				Bukkit.getConsoleSender().sendMessage("§e[§a+§e] §cYou will not be able to use placeholders!");
			}
		}
	}
	/**
	 * Copies settings into the cached fields, then rebuilds the eye item. The lore placeholders
	 * use the values just read, so those fields must be set first.
	 */
	public void cache() {
		viewTime = configHandler.getConfigC().getInt("settings.trackingTime");
		radius = configHandler.getConfigC().getInt("settings.radius");
		cooldown = configHandler.getConfigC().getInt("settings.cooldown");
		chestsDetect = configHandler.getConfigC().getBoolean("settings.chests");
		oresDetect = configHandler.getConfigC().getBoolean("settings.ores");
		spawnersDetect = configHandler.getConfigC().getBoolean("settings.spawners");
		cooldownFormat = configHandler.getConfigC().getBoolean("settings.cooldownFormatted");
		
		eye = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta eyemeta = eye.getItemMeta();
		eyemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', configHandler.getConfigC().getString("item.name")));
		ArrayList<String> lore = new ArrayList<>();
		for(String line : configHandler.getConfigC().getStringList("item.lore")) {
			// For example, the line "&7Cooldown: %cooldown%s" with a cooldown of 30 becomes
			// "§7Cooldown: 30s".
			lore.add(ChatColor.translateAlternateColorCodes('&', line).replace("%cooldown%", Integer.toString(cooldown)).replace("%radius%", Integer.toString(radius)).replace("%trackTime%", Integer.toString(viewTime)));
		}
		eyemeta.setLore(lore);
		// The glow comes from a level-1 Unbreaking enchant, and the enchant line is hidden by the
		// item flag.
		if(configHandler.getConfigC().getBoolean("item.glow")) {
			eyemeta.addEnchant(Enchantment.DURABILITY, 1, true);
			eyemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		}
		eye.setItemMeta(eyemeta);
		lore.clear();
	}
	/**
	 * The caller must put the starting seconds into armorStandTime first, because the task reads
	 * that value on its first run. The task runs every 20 ticks after a 20-tick delay, so a start
	 * value of 5 removes the stand and both map entries about 5 seconds later.
	 */
	public void addToDespawnArmorStand(ArmorStand armorStand) {
		armorStandTask.put(armorStand, new BukkitRunnable() {
			
			@Override
			public void run() {
				armorStandTime.put(armorStand, armorStandTime.get(armorStand) - 1);
				if(armorStandTime.get(armorStand) == 0) {
					armorStandTime.remove(armorStand);
					armorStandTask.remove(armorStand);
					armorStand.remove();
					this.cancel();
				}
			}
		});
		armorStandTask.get(armorStand).runTaskTimer(this, 20, 20);
	}
	/**
	 * Counts the player's active time down the same way. The caller must have put the starting
	 * value into activeTime already, and when it reaches 0 the player can use an eye again.
	 */
	public void addToActiveTask(UUID uuid) {
		activeTask.put(uuid, new BukkitRunnable() {
			
			@Override
			public void run() {
				activeTime.put(uuid, activeTime.get(uuid) - 1);
				if(activeTime.get(uuid) == 0) {
					activeTime.remove(uuid);
					activeTask.remove(uuid);
					this.cancel();
				}
			}
		});
		activeTask.get(uuid).runTaskTimer(this, 20, 20);
	}
	/**
	 * Starts the runnable that the caller has already stored in cooldownTask for this player. It
	 * runs every 20 ticks, after a delay of 20 ticks.
	 */
	public void cdTask(UUID uuid) {
		cooldownTask.get(uuid).runTaskTimer(this, 20, 20);
	}
}
