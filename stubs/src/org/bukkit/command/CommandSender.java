// Stand-in for Bukkit's CommandSender: whoever messages go to and permissions are asked of.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	boolean hasPermission(String name);
}
