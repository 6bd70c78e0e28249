/*
 * Campfire block entity with a level from 1 to 10 that sets its radius and heal rate through
 * CampfireLevelConfig. A static per-world set of loaded campfires, filled and emptied by
 * registerCampfire and unregisterCampfire on load and unload, lets isProtected test any position
 * against every campfire. The static tick method sends messages to players as they enter or leave
 * the box, heals them on a level-based interval and, every 40 ticks, clears some blocks on a
 * sparse grid. tryUpgrade takes items from the player's inventory to raise the level, which is
 * saved under the NBT key "Level".
 */
package com.example.safecampfire.block;

import com.example.safecampfire.registry.ModBlockEntities;
import com.example.safecampfire.screen.SafeCampfireScreenHandler;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3908;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class SafeCampfireBlockEntity extends class_2586 implements class_3908 {

    // Static tracking of all active campfires per world for mob protection
    private static final Map<class_3218, Set<SafeCampfireBlockEntity>> ACTIVE_CAMPFIRES =
            new IdentityHashMap<>();

    /**
     * Kept between 1 and 10: method_11014 raises lower values to 1, and tryUpgrade refuses to go
     * past 10.
     */
    private int level = 1;
    /**
     * Counts ticks since the entity was created; the heal interval is tested with a modulo on it.
     */
    private int tickCounter = 0;
    private int snowCheckCounter = 0;
    /**
     * UUIDs of players found in range on the previous tick, compared with this tick's scan to
     * detect who entered or left.
     */
    private final Set<UUID> playersInRange = new HashSet<>();

    public SafeCampfireBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SAFE_CAMPFIRE, pos, state);
    }

    // ── Campfire tracking for mob protection ──

    public static void registerCampfire(class_3218 world, SafeCampfireBlockEntity campfire) {
        ACTIVE_CAMPFIRES.computeIfAbsent(world, w -> new HashSet<>()).add(campfire);

        // Despawn any hostile mobs currently within this campfire's protection radius.
        int radius = CampfireLevelConfig.radiusFor(campfire.level);
        // This is a square box, while isProtected uses a circle, so corners are included here but
        // not there. With radius 8, an offset of (8, 8) lies in the box, but 64 + 64 = 128 is
        // greater than 64, so that spot is not protected.
        class_238 box = new class_238(campfire.method_11016()).method_1009(radius, 256.0, radius);
        List<class_1588> mobs = world.method_8390(class_1588.class, box, e -> e.method_5805());
        for (class_1588 mob : mobs) {
            mob.method_31472();
        }
    }

    public static void unregisterCampfire(class_3218 world, SafeCampfireBlockEntity campfire) {
        Set<SafeCampfireBlockEntity> set = ACTIVE_CAMPFIRES.get(world);
        if (set != null) {
            set.remove(campfire);
            // Removing the empty set lets isProtected return early on its null check.
            if (set.isEmpty()) {
                ACTIVE_CAMPFIRES.remove(world);
            }
        }
    }

    public static boolean isProtected(class_3218 world, class_2338 pos) {
        Set<SafeCampfireBlockEntity> set = ACTIVE_CAMPFIRES.get(world);
        if (set == null || set.isEmpty()) return false;

        for (SafeCampfireBlockEntity campfire : set) {
            int radius = CampfireLevelConfig.radiusFor(campfire.level);
            // The y coordinates are ignored, so each zone is a vertical cylinder. With radius 8,
            // an offset of (5, 6) gives 25 + 36 = 61 ≤ 64, which is protected; an offset of (6, 6)
            // gives 72, which is not.
            double dx = pos.method_10263() - campfire.method_11016().method_10263();
            double dz = pos.method_10260() - campfire.method_11016().method_10260();
            // The cast makes radius * radius a double product, so large radii cannot overflow int.
            if (dx * dx + dz * dz <= (double) radius * radius) {
                return true;
            }
        }
        return false;
    }

    // ── Level management ──

    public int getLevel() {
        return level;
    }

    public boolean tryUpgrade(class_1657 player) {
        if (field_11863 == null || field_11863.field_9236) return false;

        if (level >= 10) {
            player.method_7353(
                    class_2561.method_43470("§aThis campfire is already at max level (Level 10)"),
                    true);
            return false;
        }

        class_1792 requiredItem = CampfireLevelConfig.nextUpgradeItem(level);
        int requiredCount = CampfireLevelConfig.nextUpgradeCount(level);

        // A null item means the config defines no next step, so the method returns false without
        // telling the player anything.
        if (requiredItem == null) return false;

        // Count items in player inventory
        int totalInInv = 0;
        class_1661 inventory = player.method_31548();
        // Counts matching stacks across all slots, so split stacks add up. For example, 3 in one
        // slot and 4 in another make 7 toward a requirement of 5.
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7909() == requiredItem) {
                totalInInv += stack.method_7947();
            }
        }

        if (totalInInv < requiredCount) {
            player.method_7353(
                    class_2561.method_43470("§cRequires " + requiredItem.method_7848().getString() +
                            " x" + requiredCount + " to upgrade to level " + (level + 1) +
                            " (you have x" + totalInInv + ")"),
                    true);
            return false;
        }

        // Consume items
        int remaining = requiredCount;
        // Takes from slots in index order until the requirement is met. In the example above, it
        // takes 3 from the first slot and 2 from the second.
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7909() == requiredItem && remaining > 0) {
                int take = Math.min(stack.method_7947(), remaining);
                stack.method_7934(take);
                remaining -= take;
            }
        }

        // Upgrade
        level++;
        // Update the tile entity and notify clients
        method_5431();
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }

        player.method_7353(
                class_2561.method_43470("§aCampfire upgraded successfully! Level " + level +
                        " — safe range " + CampfireLevelConfig.radiusFor(level) + " blocks"),
                true);
        return true;
    }

    // ── Screen handler ──

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470("Safe Campfire");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        return new SafeCampfireScreenHandler(syncId, inv, this);
    }

    // ── Ticking ──

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, SafeCampfireBlockEntity be) {
        if (world.field_9236) return;
        be.tickCounter++;
        be.snowCheckCounter++;

        // The radius is read from the current level on every tick, so an upgrade widens the zone
        // on the next tick.
        int radius = CampfireLevelConfig.radiusFor(be.level);
        int verticalRange = 256;

        class_238 box = new class_238(pos).method_1009(radius, verticalRange, radius);
        List<class_1657> players =
                world.method_8390(class_1657.class, box, candidate -> !candidate.method_7325());

        Set<UUID> currentPlayers = new HashSet<>();
        for (class_1657 p : players) {
            currentPlayers.add(p.method_5667());
        }

        // Detect enter/exit changes
        for (class_1657 p : players) {
            // Tested against the previous tick's set, so the entered message is sent once per
            // entry, not on every tick.
            if (!be.playersInRange.contains(p.method_5667())) {
                p.method_7353(
                        class_2561.method_43470("§a✦ Entered safe zone (Level " + be.level + ", " + radius + " blocks)"),
                        true);
            }
        }

        for (UUID uuid : be.playersInRange) {
            if (!currentPlayers.contains(uuid)) {
                // A player who has left the world can no longer be looked up, so no leave message
                // is sent to them.
                class_1657 p = world.method_18470(uuid);
                if (p != null) {
                    p.method_7353(class_2561.method_43470("§c✦ Left the safe zone"), true);
                }
            }
        }

        // This must run after both comparisons, because they need the previous tick's set.
        be.playersInRange.clear();
        be.playersInRange.addAll(currentPlayers);

        // Heal players
        int healInterval = CampfireLevelConfig.healIntervalFor(be.level);
        // The check for a positive interval guards against a modulo by zero; a zero or negative
        // interval turns healing off. With an interval of 40, healing happens on ticks 40, 80, and
        // so on.
        if (healInterval > 0 && be.tickCounter % healInterval == 0) {
            float amount = CampfireLevelConfig.healAmountFor(be.level);
            for (class_1657 player : players) {
                // Only players whose method_6032 is below method_6063 are healed, and only they
                // get particles.
                if (player.method_6032() < player.method_6063()) {
                    player.method_6025(amount);
                    if (world instanceof class_3218 sw) {
                        for (int i = 0; i < 6; i++) {
                            // Offsets of (rand − 0.5) × 1.5 scatter the particles within ±0.75
                            // blocks horizontally and 0.5 to 1.5 blocks up.
                            sw.method_14199(class_2398.field_11201,
                                    player.method_23317() + (world.field_9229.method_43058() - 0.5) * 1.5,
                                    player.method_23318() + 0.5 + world.field_9229.method_43058(),
                                    player.method_23321() + (world.field_9229.method_43058() - 0.5) * 1.5,
                                    1, 0.0, 0.1, 0.0, 0.0);
                        }
                    }
                }
            }
        }

        // Snow clearing — periodic check
        if (be.snowCheckCounter % 40 == 0) {
            // Only every second or third column is visited, so blocks in between are never
            // checked. With radius 8 and a step of 2, x and z each take 9 values, giving 9 × 9 × 3
            // = 243 block reads.
            int step = radius > 64 ? 3 : 2;
            class_2338.class_2339 mutable = new class_2338.class_2339();
            for (int x = -radius; x <= radius; x += step) {
                for (int z = -radius; z <= radius; z += step) {
                    for (int y = -1; y <= 1; y++) {
                        mutable.method_10103(pos.method_10263() + x, pos.method_10264() + y, pos.method_10260() + z);
                        class_2680 bs = world.method_8320(mutable);
                        if (bs.method_27852(class_2246.field_10477) || bs.method_27852(class_2246.field_10491)
                                || bs.method_27852(class_2246.field_27879)) {
                            // Matching blocks are replaced with field_10124's default state using
                            // flag 2.
                            world.method_8652(mutable, class_2246.field_10124.method_9564(), 2);
                        }
                    }
                }
            }
        }
    }

    // ── NBT ──

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        level = nbt.method_10550("Level");
        // Any level below 1, including a value of 0, is reset to 1 so the level stays within the
        // config's range.
        if (level < 1) level = 1;
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // The same "Level" key is read back in method_11014.
        nbt.method_10569("Level", level);
    }
}
