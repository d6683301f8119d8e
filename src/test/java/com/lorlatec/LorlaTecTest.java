/*
 * Checks that breaking a dirt-type block in a server world drops exactly one named item at the
 * block's centre, and that stone or a world that is not a server world drops nothing. The mods are
 * loaded once before all tests. Each test then breaks blocks through ExampleHost.breakBlock and
 * reads back the item entities that the break added to a fresh class_3218. breakOnce requires
 * exactly one drop, itemId turns a stack back into its registry id, and assertGodName compares the
 * stack's name with the NAMES entry for that id.
 */
package com.lorlatec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import example.ExampleHost;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LorlaTecTest {

    /**
     * Blocks may share this position because every breakOnce call uses a new world, so earlier
     * drops are never counted.
     */
    private static final class_2338 ORIGIN = new class_2338(0, 0, 0);
    /**
     * Maps each item id to its expected custom name; its eleven keys are the full set that the
     * drop-collecting test must see.
     */
    private static final Map<String, String> NAMES = Map.ofEntries(
        Map.entry("minecraft:netherite_sword", "✦ 神之利刃 ✦"),
        Map.entry("minecraft:netherite_helmet", "✦ 神之头盔 ✦"),
        Map.entry("minecraft:netherite_chestplate", "✦ 神之胸甲 ✦"),
        Map.entry("minecraft:netherite_leggings", "✦ 神之护腿 ✦"),
        Map.entry("minecraft:netherite_boots", "✦ 神之靴子 ✦"),
        Map.entry("minecraft:netherite_pickaxe", "✦ 神之镐 ✦"),
        Map.entry("minecraft:netherite_axe", "✦ 神之斧 ✦"),
        Map.entry("minecraft:bow", "✦ 神之弓 ✦"),
        Map.entry("minecraft:trident", "✦ 神之三叉戟 ✦"),
        Map.entry("minecraft:shield", "✦ 神之盾 ✦"),
        Map.entry("minecraft:totem_of_undying", "✦ 不死图腾 ✦"));

    /**
     * Runs once for the whole class, so the entrypoints are initialized a single time for all
     * tests.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        ExampleHost.loadMods();
    }

    private static class_1542 breakOnce(String blockId, class_2338 pos) throws Exception {
        // A new class_3218 per call means the returned list holds only this break's drops.
        List<class_1542> drops = ExampleHost.breakBlock(new class_3218(), blockId, pos);
        // The block id is the failure message, so a loop over blocks reports which block broke the
        // rule.
        assertEquals(1, drops.size(), blockId);
        return drops.get(0);
    }

    private static String itemId(class_1799 stack) {
        // class_2960 prints its whole id, so this yields strings such as minecraft:bow that match
        // the NAMES keys.
        return class_7923.field_41178.method_10221(stack.method_7909()).toString();
    }

    private static void assertGodName(class_1799 stack) {
        // class_2561 prints its text, a space, then its formatting list, so a matching name must
        // have exactly GOLD then BOLD added.
        assertEquals(NAMES.get(itemId(stack)) + " [GOLD, BOLD]", stack.method_7964().toString());
    }

    @Test
    void breakingDirtDropsOneNamedGodItemAtTheBlockCentre() throws Exception {
        class_1542 drop = breakOnce("minecraft:dirt", new class_2338(10, 64, -3));
        // Each coordinate is the block coordinate plus 0.5: 10 gives 10.5, 64 gives 64.5, and -3
        // gives -2.5.
        assertEquals(List.of(10.5, 64.5, -2.5), List.of(drop.method_23317(), drop.method_23318(), drop.method_23321()));
        assertGodName(drop.method_6983());
    }

    @Test
    void everyDirtTypeBlockDrops() throws Exception {
        for (String block : List.of("dirt", "grass_block", "coarse_dirt", "rooted_dirt", "podzol", "mycelium", "dirt_path", "farmland", "mud")) {
            // Only the single-drop rule is checked here; names are checked elsewhere.
            breakOnce("minecraft:" + block, ORIGIN);
        }
    }

    @Test
    void stoneAndWorldsThatAreNotServerWorldsDropNothing() throws Exception {
        assertEquals(List.of(), ExampleHost.breakBlock(new class_3218(), "minecraft:stone", ORIGIN));
        // breakBlock reads no entity list for a plain class_1937 and gets an empty one, so this
        // passes as long as the listener does not throw on such a world.
        assertEquals(List.of(), ExampleHost.breakBlock(new class_1937(), "minecraft:dirt", ORIGIN));
    }

    @Test
    void allElevenItemsDropWithTheirNamesAndEnchantments() throws Exception {
        Map<String, class_1799> seen = new HashMap<>();
        // Stops early once all eleven ids are seen; the 1000 cap ends the loop if some item never
        // drops.
        for (int i = 0; i < 1000 && seen.size() < NAMES.size(); i++) {
            class_1799 stack = breakOnce("minecraft:dirt", ORIGIN).method_6983();
            seen.put(itemId(stack), stack);
        }
        assertEquals(NAMES.keySet(), seen.keySet());
        seen.values().forEach(LorlaTecTest::assertGodName);
        // class_2487 keeps insertion order, so this string also fixes the order in which the
        // enchantments are written.
        assertEquals("{Enchantments=[{id=minecraft:sharpness, lvl=255}, {id=minecraft:fire_aspect, lvl=255}, "
            + "{id=minecraft:looting, lvl=255}, {id=minecraft:sweeping, lvl=255}, {id=minecraft:unbreaking, lvl=255}, "
            + "{id=minecraft:mending, lvl=1}, {id=minecraft:knockback, lvl=10}]}",
            seen.get("minecraft:netherite_sword").method_7969().toString());
        // The totem gets a name but no NBT, so method_7969 gives null rather than an empty
        // compound.
        assertNull(seen.get("minecraft:totem_of_undying").method_7969());
    }
}
