/*
 * Sets up the mod: the three registries are registered first, then server block-entity load and
 * unload hooks keep SafeCampfireBlockEntity's per-world campfire set in step with which campfires
 * are loaded. An entity-load hook then checks each newly loaded class_1588 against that set. The
 * enter, heal and snow behaviour lives in the block entity's own tick, not here.
 */
package com.example.safecampfire;

import com.example.safecampfire.block.SafeCampfireBlockEntity;
import com.example.safecampfire.registry.ModBlockEntities;
import com.example.safecampfire.registry.ModBlocks;
import com.example.safecampfire.registry.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerBlockEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1588;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SafeCampfireMod implements ModInitializer {
    public static final String MOD_ID = "safecampfire";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModBlockEntities.register();
        ModScreenHandlers.register();

        // Register campfire lifecycle events for mob protection tracking
        ServerBlockEntityEvents.BLOCK_ENTITY_LOAD.register((blockEntity, world) -> {
            if (blockEntity instanceof SafeCampfireBlockEntity campfire) {
                SafeCampfireBlockEntity.registerCampfire(world, campfire);
            }
        });

        // Without this hook, unloaded campfires would stay in the static set and keep protecting
        // their area.
        ServerBlockEntityEvents.BLOCK_ENTITY_UNLOAD.register((blockEntity, world) -> {
            if (blockEntity instanceof SafeCampfireBlockEntity campfire) {
                SafeCampfireBlockEntity.unregisterCampfire(world, campfire);
            }
        });

        // Discard hostile mobs that load inside campfire protection zones
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_1588) {
                // isProtected compares only x and z, so a mob loading at any height inside a
                // campfire's radius counts as protected.
                if (SafeCampfireBlockEntity.isProtected(world, entity.method_24515())) {
                    entity.method_31472();
                }
            }
        });

        LOGGER.info("Safe Campfire mod loaded");
    }
}
