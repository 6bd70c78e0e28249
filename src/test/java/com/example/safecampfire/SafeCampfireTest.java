/*
 * Checks the mod end to end on the stub server: registration, mob removal around a loaded
 * campfire, ticking (healing, particles, snow, enter and leave messages) and paid upgrades through
 * the menu button. The registries are filled once for the class, while each test gets its own
 * world and a player at the origin.
 */
package com.example.safecampfire;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.loader.ExampleServer;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class SafeCampfireTest {
    static final class_2960 ID = class_2960.method_60655("safecampfire", "safe_campfire");
    final class_3218 world = new class_3218();
    final class_1657 player = spawn(new class_1657(), 0, 0, 0);

    @BeforeAll
    static void start() throws Exception {
        ExampleServer.load();
    }

    /**
     * Setting the block at the origin makes the stub world create and load its block entity, which
     * is then given a Level tag. Placing again at the origin unloads and replaces the previous
     * entity.
     */
    class_2586 place(int level) {
        class_2338 pos = new class_2338(0, 0, 0);
        world.method_8652(pos, class_7923.field_41175.method_10223(ID).method_9564(), 3);
        class_2487 nbt = new class_2487();
        nbt.method_10569("Level", level);
        world.method_8321(pos).method_58690(nbt, null);
        return world.method_8321(pos);
    }

    <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        entity.x = x;
        entity.y = y;
        entity.z = z;
        world.method_8649(entity);
        return entity;
    }

    /**
     * True when a hostile spawned at the point survives its own load events.
     */
    boolean mobStays(double x, double y, double z) {
        return spawn(new class_1588() {}, x, y, z).method_5805();
    }

    @Test
    void startRegistersTheTypes() {
        assertNotNull(class_7923.field_41181.method_10223(ID));
        assertNotNull(class_7923.field_41187.method_10223(ID));
    }

    @Test
    void protectionFollowsLoadingAndTheRadius() {
        // Both mobs exist before the campfire loads: the one at (10, 250, -10) is expected gone
        // despite its height, and the one at (12, 0, 0) is expected to stay.
        class_1588 high = spawn(new class_1588() {}, 10, 250, -10), outside = spawn(new class_1588() {}, 12, 0, 0);
        class_2586 campfire = place(0);
        // For later spawns, (6, 999, 8) lies exactly 10 blocks out horizontally and is removed,
        // while (7, 0, 8), about 10.6 out, stays; a player is not removed.
        assertEquals(List.of(false, true, false, true, true), List.of(high.method_5805(), outside.method_5805(),
                mobStays(6, 999, 8), mobStays(7, 0, 8), spawn(new class_1657(), 0, 0, 0).method_5805()));
        // Once unloaded, the campfire no longer removes a mob, even one right beside it.
        world.unload(campfire);
        assertTrue(mobStays(1, 0, 1));
    }

    @Test
    void tickTellsHealsAndClearsSnow() {
        place(2);
        player.health = 10;
        spawn(new class_1657(), 1, 0, 0);
        class_2248[] snow = {class_2246.field_10477, class_2246.field_10491, class_2246.field_27879};
        for (int y = 0; y < 3; y++) world.method_8652(new class_2338(4, y - 1, 6), snow[y].method_9564(), 3);
        // At level 2, CampfireLevelConfig gives a 100-tick interval and a 1.0 heal, so 100 ticks
        // lift health from 10 to 11 exactly once.
        for (int i = 0; i < 100; i++) world.tick();
        assertEquals(List.of(11f, 6), List.of(player.health, world.particles));
        for (int y = 0; y < 3; y++) assertTrue(world.method_8320(new class_2338(4, y - 1, 6)).method_27852(class_2246.field_10124));
        player.x = 30;
        world.tick();
        // Only the enter message and the leave message after moving to x = 30 are expected; 20
        // blocks is level 2 times 10.
        assertEquals(List.of("§a✦ Entered safe zone (Level 2, 20 blocks)", "§c✦ Left the safe zone"), player.messages);
    }

    @Test
    void buttonUpgradesOnlyWhenPaidAndBelowTheTop() {
        class_1799 coal = new class_1799(class_1802.field_8713, 10), more = new class_1799(class_1802.field_8713, 10),
                iron = new class_1799(class_1802.field_8620, 3);
        player.method_31548().method_5447(0, coal);
        player.method_31548().method_5447(2, more);
        player.method_31548().method_5447(3, iron);
        class_2586 campfire = place(1);
        player.use(campfire.method_11016());
        // Level 1 costs 16 coal: 10 come from slot 0 and 6 from slot 2, leaving 0 and 4. The
        // second press, at level 2, needs 16 iron, finds 3 and fails.
        assertEquals(List.of(true, false, 0, 4, 3, 2), List.of(player.field_7512.method_7604(player, 0),
                player.field_7512.method_7604(player, 0), coal.method_7947(), more.method_7947(), iron.method_7947(),
                campfire.method_38244(null).method_10550("Level")));
        // Re-placing at the origin with Level 10 gives a campfire past the upgrade table, so the
        // button fails.
        player.use(place(10).method_11016());
        assertFalse(player.field_7512.method_7604(player, 0));
        assertEquals(List.of("§aCampfire upgraded successfully! Level 2 — safe range 20 blocks",
                "§cRequires Iron Ingot x16 to upgrade to level 3 (you have x3)",
                "§aThis campfire is already at max level (Level 10)"), player.messages);
    }
}
