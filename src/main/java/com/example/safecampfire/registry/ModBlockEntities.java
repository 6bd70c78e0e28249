/*
 * Registers the campfire's block entity type under the shared ID, bound to
 * ModBlocks.SAFE_CAMPFIRE. That field is read at call time, so ModBlocks.register must run first.
 */
package com.example.safecampfire.registry;

import com.example.safecampfire.block.SafeCampfireBlockEntity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static class_2591<SafeCampfireBlockEntity> SAFE_CAMPFIRE;

    public static void register() {
        SAFE_CAMPFIRE = class_2378.method_10230(class_7923.field_41181, ModBlocks.ID,
                class_2591.class_2592.method_20528(SafeCampfireBlockEntity::new, ModBlocks.SAFE_CAMPFIRE).method_11034(null));
    }
}
