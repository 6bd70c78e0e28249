package com.example.safecampfire.block;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class CampfireLevelConfig {

    // Index i holds what takes a campfire from level i + 1 to the next.
    private static final class_1792[] UPGRADE_ITEM = {class_1802.field_8713, class_1802.field_8620,
            class_1802.field_8695, class_1802.field_8477, class_1802.field_8687, class_1802.field_22020,
            class_1802.field_8137, class_1802.field_27063, class_1802.field_8894};
    /**
     * Paired with UPGRADE_ITEM by index: level 1 needs 16 Coal, level 2 needs 16 Iron Ingots.
     */
    private static final int[] UPGRADE_COUNT = {16, 16, 16, 8, 8, 4, 1, 32, 16};

    public static int radiusFor(int level) {
        // From level 7 the radius passes 64, where the tick clears snow on a coarser grid.
        return level * 10;
    }

    public static int healIntervalFor(int level) {
        // Level 1 does not heal; from level 2 each level heals 10 ticks sooner.
        return level <= 1 ? 0 : 120 - 10 * level;
    }

    public static float healAmountFor(int level) {
        // Half a point per level: level 2 heals 1.0 each interval, level 10 heals 5.0.
        return level / 2.0f;
    }

    /**
     * Level must be at least 1; from level 10 there is no next item or count.
     */
    public static class_1792 nextUpgradeItem(int level) {
        return level < 10 ? UPGRADE_ITEM[level - 1] : null;
    }

    public static int nextUpgradeCount(int level) {
        return level < 10 ? UPGRADE_COUNT[level - 1] : 0;
    }
}
