// Stand-in for a Fabric server: loads the mod as Fabric Loader does, then plays a little.
package net.fabricmc.loader;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class ExampleServer {
    public static void load() throws Exception {
        // Takes the first main entrypoint by regex on the raw JSON. Fabric Loader instead parses
        // the file and loads every listed entrypoint.
        String main = new String(ExampleServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).replaceAll("(?s).*\"main\": \\[\"([^\"]+).*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    public static void main(String[] args) throws Exception {
        load();
        class_3218 world = new class_3218();
        class_1588 zombie = new class_1588() {};
        class_1657 player = new class_1657();
        player.health = 12;
        world.method_8649(zombie);
        world.method_8649(player);
        class_2338 pos = new class_2338(3, 0, 0);
        world.method_8652(pos, class_7923.field_41175.method_10223(class_2960.method_60655("safecampfire", "safe_campfire")).method_9564(), 3);
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8713, 16));
        player.use(pos);
        player.field_7512.method_7604(player, 0);
        for (int i = 0; i < 100; i++) world.tick();
        System.out.println("Zombie alive: " + zombie.method_5805() + "\nPlayer health: 12.0 -> " + player.method_6032() + "\nLevel: "
                + world.method_8321(pos).method_38244(null).method_10550("Level") + "\nTold: " + player.messages);
    }
}
