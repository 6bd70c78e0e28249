// Stand-in for ServerWorld, firing Fabric API's lifecycle events.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerBlockEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    public int particles;

    /**
     * Only adds count to particles and returns the running total; ServerWorld returns the number
     * of players reached.
     */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return particles += count; }

    public boolean method_8649(class_1297 entity) { super.method_8649(entity); ServerEntityEvents.ENTITY_LOAD.forEach(l -> l.onLoad(entity, this)); return true; }
    public void load(class_2586 be) { super.load(be); ServerBlockEntityEvents.BLOCK_ENTITY_LOAD.forEach(l -> l.onLoad(be, this)); }
    public void unload(class_2586 be) { super.unload(be); ServerBlockEntityEvents.BLOCK_ENTITY_UNLOAD.forEach(l -> l.onUnload(be, this)); }

    /**
     * Ticks block entities only.
     */
    public void tick() {
        for (class_2586 be : List.copyOf(blockEntities.values())) {
            class_5558 ticker = be.state.method_26204() instanceof class_2343 p ? p.method_31645(this, be.state, be.type) : null;
            if (ticker != null) ticker.tick(this, be.field_11867, be.state, be);
        }
    }
}
