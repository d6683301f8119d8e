// Example host: plays Fabric Loader's part, loading the mods that fabric.mod.json names, and the game's
// part once a player has broken a block. Arguments: groups of BLOCK_ID X Y Z.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public final class ExampleHost {

    public static void main(String[] args) throws Exception {
        loadMods();
        class_3218 world = new class_3218();
        for (int i = 0; i + 3 < args.length; i += 4) {
            class_2338 pos = new class_2338(Integer.parseInt(args[i + 1]), Integer.parseInt(args[i + 2]), Integer.parseInt(args[i + 3]));
            String line = String.join(" ", args[i], "at", args[i + 1], args[i + 2], args[i + 3]) + ":";
            List<class_1542> drops = breakBlock(world, args[i], pos);
            for (class_1542 drop : drops) {
                class_1799 stack = drop.method_6983();
                line += String.format(" %s \"%s\" at %s %s %s %s", class_7923.field_41178.method_10221(stack.method_7909()),
                    stack.method_7964(), drop.method_23317(), drop.method_23318(), drop.method_23321(), stack.method_7969());
            }
            System.out.println(drops.isEmpty() ? line + " nothing dropped" : line);
        }
    }

    /** As Fabric Loader does: creates each main entrypoint that fabric.mod.json lists and initializes it once. */
    public static void loadMods() throws Exception {
        // As the game's bootstrap does: registers the blocks before any is looked up.
        MethodHandles.lookup().ensureInitialized(class_2246.class);
        try (Reader json = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement entrypoint : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }

    /** As the game does once a player's break has gone through; gives the item entities that the break spawned. */
    public static List<class_1542> breakBlock(class_1937 world, String blockId, class_2338 pos) throws Exception {
        class_2248 block = class_7923.field_41175.method_10223(new class_2960(blockId));
        List<class_1297> entities = world instanceof class_3218 serverWorld ? serverWorld.method_27909() : List.of();
        int before = entities.size();
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, null, pos, block.method_9564(), null);
        return entities.subList(before, entities.size()).stream().map(class_1542.class::cast).toList();
    }
}
