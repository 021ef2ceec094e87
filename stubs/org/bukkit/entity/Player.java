// Stand-in for the Bukkit API: a player on a server.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.UUID;

public record Player(String name, String... permissions) {

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public boolean hasPermission(String permission) {
        return Arrays.asList(permissions).contains(permission);
    }

    public void kickPlayer(String message) {
        System.out.println(name + " kicked: " + message);
    }
}
