// Stand-in for World, kept in memory.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_1937 {
    public boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.method_1008(e.x, e.y, e.z) && predicate.test(e)).toList();
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 e : entities) if (e instanceof class_1657 p && p.uuid.equals(uuid)) return p;
        return null;
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * Ignores flags, always returns true, and always swaps in a fresh block entity.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 at = pos.method_10062();
        blocks.put(at, state);
        method_8544(at);
        if (state.method_26204() instanceof class_2343 provider) load(provider.method_10123(at, state));
        return true;
    }

    /**
     * Empty here; World notifies listeners.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8649(class_1297 entity) { entity.world = this; return entities.add(entity); }
    public void method_8544(class_2338 pos) { if (blockEntities.containsKey(pos)) unload(blockEntities.get(pos)); }
    public void load(class_2586 be) { be.field_11863 = this; blockEntities.put(be.field_11867, be); }
    public void unload(class_2586 be) { blockEntities.remove(be.field_11867); }
}
