// Stand-in for LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public float health = 20;

    public float method_6032() { return health; }
    /**
     * Fixed 20, not the attribute.
     */
    public float method_6063() { return 20; }
    public void method_6025(float amount) { health = Math.min(health + amount, method_6063()); }
}
