/*
 * Creates the campfire block with default settings and registers it in the block registry under
 * ID.
 */
package com.example.safecampfire.registry;

import com.example.safecampfire.SafeCampfireMod;
import com.example.safecampfire.block.SafeCampfireBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    /**
     * The same ID is reused as the key for the block entity type and the menu type, each in its
     * own registry.
     */
    public static final class_2960 ID = class_2960.method_60655(SafeCampfireMod.MOD_ID, "safe_campfire");

    /**
     * Null until register runs.
     */
    public static class_2248 SAFE_CAMPFIRE;

    public static void register() {
        SAFE_CAMPFIRE = class_2378.method_10230(class_7923.field_41175, ID,
                new SafeCampfireBlock(class_4970.class_2251.method_9637()));
    }
}
