// Stand-in for Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public double x, y, z;
    class_1937 world;
    boolean removed;
    final UUID uuid = UUID.randomUUID();

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public final void method_31472() { removed = true; world.entities.remove(this); }
    public boolean method_5805() { return !removed; }
    public UUID method_5667() { return uuid; }
    public final double method_23317() { return x; }
    public final double method_23318() { return y; }
    public final double method_23321() { return z; }
    /**
     * Always false here, even for players; Minecraft reports spectator players.
     */
    public boolean method_7325() { return false; }
}
