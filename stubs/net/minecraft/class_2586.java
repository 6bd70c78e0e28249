// Stand-in for BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    final class_2680 state;

    /**
     * The type is stored but never checked against the block.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; field_11867 = pos; this.state = state; }
    public class_2338 method_11016() { return field_11867; }
    public class_2680 method_11010() { return state; }
    /**
     * Does nothing here; nothing is saved.
     */
    public void method_5431() {}
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}
    public final class_2487 method_38244(class_7225.class_7874 registries) { class_2487 nbt = new class_2487(); method_11007(nbt, registries); return nbt; }
    public final void method_58690(class_2487 nbt, class_7225.class_7874 registries) { method_11014(nbt, registries); }
}
