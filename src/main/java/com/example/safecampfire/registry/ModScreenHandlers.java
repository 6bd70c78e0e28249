/*
 * Registers the campfire menu type under the block's ID.
 */
package com.example.safecampfire.registry;

import com.example.safecampfire.screen.SafeCampfireScreenHandler;

import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static class_3917<SafeCampfireScreenHandler> SAFE_CAMPFIRE;

    public static void register() {
        // This factory gets only syncId and inventory, so it builds a handler with no campfire,
        // and that handler's button then returns false.
        SAFE_CAMPFIRE = class_2378.method_10230(class_7923.field_41187, ModBlocks.ID, new class_3917<>(
                (syncId, inventory) -> new SafeCampfireScreenHandler(syncId, inventory, null), class_7701.field_40182));
    }
}
