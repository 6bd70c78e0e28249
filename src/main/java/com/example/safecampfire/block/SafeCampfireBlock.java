/*
 * Defines the campfire block, where each placed block carries a SafeCampfireBlockEntity. The
 * ticker hook hands only that entity type to SafeCampfireBlockEntity.tick, and using the block on
 * the server opens the block entity's menu for the player.
 */
package com.example.safecampfire.block;

import com.example.safecampfire.registry.ModBlockEntities;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class SafeCampfireBlock extends class_2248 implements class_2343 {

    public SafeCampfireBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SafeCampfireBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Any other type gets no ticker, so the lambda and its cast are only reached for the
        // registered campfire type.
        return type != ModBlockEntities.SAFE_CAMPFIRE ? null
                : (w, pos, s, campfire) -> SafeCampfireBlockEntity.tick(w, pos, s, (SafeCampfireBlockEntity) campfire);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        // The server opens the menu and sends it to the client.
        if (!world.field_9236 && world.method_8321(pos) instanceof SafeCampfireBlockEntity campfire) {
            player.method_17355(campfire);
        }
        // The same result comes back on client and server, and also when no campfire entity sits
        // at pos.
        return class_1269.field_5812;
    }
}
