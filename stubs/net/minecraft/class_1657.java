// Stand-in for PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();
    final class_1661 inventory = new class_1661();
    public class_1703 field_7512;

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message.getString()); }
    public class_1661 method_31548() { return inventory; }
    /**
     * Always sync id 1; nothing is sent to a client.
     */
    public OptionalInt method_17355(class_3908 factory) { field_7512 = factory.createMenu(1, inventory, this); return OptionalInt.of(1); }
    public class_1269 use(class_2338 pos) { class_2680 s = world.method_8320(pos); return s.method_26204().method_55766(s, world, pos, this, null); }
}
