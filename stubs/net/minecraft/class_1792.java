// Stand-in for Item.
package net.minecraft;

public record class_1792(String name) {
    /**
     * Minecraft gives a translatable name, not a fixed English string.
     */
    public class_2561 method_7848() { return class_2561.method_43470(name); }
}
