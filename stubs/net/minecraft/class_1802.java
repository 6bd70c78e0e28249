// Stand-in for Items.
package net.minecraft;

public class class_1802 {
    /**
     * Only these nine items; each just a name.
     */
    public static final class_1792 field_8713 = new class_1792("Coal"), field_8620 = new class_1792("Iron Ingot"),
            field_8695 = new class_1792("Gold Ingot"), field_8477 = new class_1792("Diamond"),
            field_8687 = new class_1792("Emerald"), field_22020 = new class_1792("Netherite Ingot"),
            field_8137 = new class_1792("Nether Star"), field_27063 = new class_1792("Amethyst Shard"),
            field_8894 = new class_1792("Blaze Rod");
}
