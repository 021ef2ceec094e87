// Plays the server's part for SepticDeath.
import com.evsazo.septicdeath.SepticDeath;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.scheduler.BukkitRunnable;
SepticDeath plugin = new SepticDeath();
plugin.onEnable();
void login(String... permissions) { plugin.onJoin(new PlayerLoginEvent(new Player("Ann", permissions))); }
void pass(int seconds) { while (seconds-- > 0) BukkitRunnable.runTimers(); }
plugin.onDeath(new PlayerDeathEvent(new Player("Ann")));
plugin.onDeath(new PlayerDeathEvent(new Player("Bob", "septic.death.bypass")));
pass(1);
login();
login("septic.death.bypass");
plugin.onDisable();
plugin = new SepticDeath();
plugin.onEnable();
login();
pass(3599);
login();
plugin.onDisable();
/exit
