/*
 * Drives the Genie plug-in end to end through StandInServer. Each test enables it in a temporary
 * folder, feeds it lines of the form "<player> /<command> [args]" and compares what the players
 * were sent, which the stub Player prints as "[name] message". The helper run starts a fresh
 * server with alice as operator and bob as a plain player, so each call starts from default
 * attribute values while the folder's config carries over.
 */
package ein.genie;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GenieTest {
    @TempDir
    File folder;

    @Test
    void enableWritesTheDefaultConfigOrKeepsTheOneThere() throws Exception {
        StandInServer server = new StandInServer(folder);
        Path config = folder.toPath().resolve("plugins/Genie/config.yml");
        assertEquals(Set.of("giveheight", "takeheight", "viewheight"), server.commands.keySet());
        // The default config selects SCALE, and the height command names asserted above follow
        // from it.
        assertEquals("Changed Attribute: SCALE", Files.readAllLines(config).get(1));

        // Overwriting the file before a second enable checks that an existing config is kept and
        // that the attribute and command names are read from it.
        Files.writeString(config, "Changed Attribute: MOVEMENT_SPEED\n");
        server = new StandInServer(folder);
        assertEquals(Set.of("givespeed", "takespeed", "viewspeed"), server.commands.keySet());
        assertEquals("Changed Attribute: MOVEMENT_SPEED\n", Files.readString(config));
        // MOVEMENT_SPEED starts at 0.1, so taking 0.05 leaves 0.05.
        assertEquals("[alice] bob's MOVEMENT_SPEED is 0.05\n", run("alice /takespeed bob 0.05", "alice /viewspeed bob"));
    }

    @Test
    void viewShowsOwnValueUnlessAnOperatorNamesAPlayer() throws Exception {
        assertEquals("""
                [bob] You're SCALE is 1.0
                [alice] bob's SCALE is 1.0
                [bob] You're SCALE is 1.0
                [alice] this player doesn't exist or isn't online
                """, run("bob /viewheight", "alice /viewheight bob", "bob /viewheight alice", "alice /viewheight nobody"));
    }

    @Test
    void giveAddsToTheTargetAndANonOperatorPays() throws Exception {
        // Trace: alice goes from 1 to 2 to 4 and bob from 1 to 4; then bob gives alice 2, so alice
        // reaches 6.0 and bob pays down to 2.0.
        assertEquals("""
                [alice] alice's SCALE is 6.0
                [alice] bob's SCALE is 2.0
                """, run("alice /giveheight alice 1", "alice /giveheight alice 2", "alice /giveheight bob 3",
                "bob /giveheight alice 2", "alice /viewheight alice", "alice /viewheight bob"));
    }

    @Test
    void takeSubtractsFromTheTarget() throws Exception {
        // bob goes from 1 to 2, and taking 2 leaves exactly 0.0.
        assertEquals("[alice] bob's SCALE is 0.0\n",
                run("alice /giveheight bob 1", "alice /takeheight bob 2", "alice /viewheight bob"));
    }

    @Test
    void refusedCommandsChangeNothing() throws Exception {
        // The last two changes print nothing and leave both values at 1.0: bob gives 2 while
        // holding only 1.0, and alice takes 2 from bob's 1.0.
        assertEquals("""
                [bob] §cCorrect Usage: /giveheight <target player> <height in a number (1 = one player height)>
                [alice] this player doesn't exist or isn't online
                [alice] Please enter a valid number. x is not allowed here
                [alice] Please enter a valid number. -1 is not allowed here
                [bob] you aren't an admin
                [alice] alice's SCALE is 1.0
                [alice] bob's SCALE is 1.0
                """, run("bob /giveheight bob", "alice /giveheight nobody 1", "alice /takeheight bob x",
                "alice /giveheight bob -1", "bob /takeheight alice 1", "bob /giveheight alice 2",
                "alice /takeheight bob 2", "alice /viewheight alice", "alice /viewheight bob"));
    }

    private String run(String... lines) throws Exception {
        StandInServer server = new StandInServer(folder, "op:alice", "bob");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush and UTF-8 on both ends keep every message intact in the captured text,
        // including the § colour code.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        for (String line : lines) {
            server.run(line);
        }
        System.setOut(console);
        return out.toString("UTF-8");
    }
}
