package com.example.safecampfire.screen;

import com.example.safecampfire.block.SafeCampfireBlockEntity;
import com.example.safecampfire.registry.ModScreenHandlers;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

public class SafeCampfireScreenHandler extends class_1703 {
    // Null on the client, which only shows the menu; the upgrade runs on the server.
    private final SafeCampfireBlockEntity campfire;

    public SafeCampfireScreenHandler(int syncId, class_1661 inventory, SafeCampfireBlockEntity campfire) {
        // ModScreenHandlers.register() must have run first, or the type passed here is null.
        super(ModScreenHandlers.SAFE_CAMPFIRE, syncId);
        this.campfire = campfire;
    }

    // Button 0 is the upgrade; the menu has no slots.
    @Override
    public boolean method_7604(class_1657 player, int id) {
        // Short-circuits on the client, where campfire is null, so only the server calls
        // tryUpgrade.
        return id == 0 && campfire != null && campfire.tryUpgrade(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // No slots, so a shift-click has nothing to move.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
