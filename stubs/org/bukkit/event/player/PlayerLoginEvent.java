// Stand-in for the Bukkit API: a refused login is a kick.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerLoginEvent(Player getPlayer) {

    public enum Result {
        KICK_BANNED
    }

    public void disallow(Result result, String message) {
        getPlayer.kickPlayer(message);
    }
}
