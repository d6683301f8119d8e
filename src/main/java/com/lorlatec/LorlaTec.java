/*
 * Registers a handler that runs after a player breaks a block. When the broken block's state
 * matches one of nine class_2246 entries in a class_3218 world, it drops one randomly chosen,
 * named item at that spot. onInitialize wires the handler, isDirtBlock filters the state, and
 * spawnGodGear rolls the shared RANDOM to pick one of eleven create methods. Each builder starts a
 * class_1799 from a class_1802 item, appends enchantment entries through addEnchantmentNBT and
 * ends with setGodName. spawnGodGear then wraps the result in a class_1542 and adds it to the
 * world.
 */
package com.lorlatec;

import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_124;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LorlaTec implements ModInitializer {

    public static final String MOD_ID = "lorlatec";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    /**
     * One unseeded Random is shared by every break event, so the sequence of drops differs from
     * run to run.
     */
    private static final Random RANDOM = new Random();

    @Override
    public void onInitialize() {
        LOGGER.info("===========================================");
        LOGGER.info("  LorlaTec v1.0.0 - 挖泥土掉神装！");
        LOGGER.info("  专为博主游玩制作");
        LOGGER.info("===========================================");
        
        // Of the callback's five arguments only world, pos and state are read; the player and
        // block entity play no part in choosing or placing the drop.
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (isDirtBlock(state)) {
                // The pattern variable both tests and casts, so spawnGodGear runs only for
                // class_3218 worlds and receives the narrowed type.
                if (world instanceof class_3218 serverWorld) {
                    spawnGodGear(serverWorld, pos);
                }
            }
        });
    }

    /**
     * Compares the block behind the state with nine class_2246 entries through method_27852, so
     * any properties the state carries do not affect the result.
     */
    private boolean isDirtBlock(class_2680 state) {
        return state.method_27852(class_2246.field_10566) || 
               state.method_27852(class_2246.field_10219) || 
               state.method_27852(class_2246.field_10253) || 
               state.method_27852(class_2246.field_28685) || 
               state.method_27852(class_2246.field_10520) || 
               state.method_27852(class_2246.field_10402) || 
               state.method_27852(class_2246.field_10194) || 
               state.method_27852(class_2246.field_10362) ||
               state.method_27852(class_2246.field_37576);
    }

    private void spawnGodGear(class_3218 world, class_2338 pos) {
        // nextInt(11) yields 0 to 10, each with chance 1/11; 0 to 9 have explicit cases and 10
        // falls to default, e.g. a roll of 7 calls createGodBow and a roll of 10 calls
        // createGodTotem.
        int choice = RANDOM.nextInt(11);
        
        class_1799 godItem;
        switch (choice) {
            case 0 -> godItem = createGodSword();
            case 1 -> godItem = createGodHelmet();
            case 2 -> godItem = createGodChestplate();
            case 3 -> godItem = createGodLeggings();
            case 4 -> godItem = createGodBoots();
            case 5 -> godItem = createGodPickaxe();
            case 6 -> godItem = createGodAxe();
            case 7 -> godItem = createGodBow();
            case 8 -> godItem = createGodTrident();
            case 9 -> godItem = createGodShield();
            default -> godItem = createGodTotem();
        }

        // The +0.5 offsets centre the entity in the broken block's cell: pos (10, 64, -3) gives
        // (10.5, 64.5, -2.5).
        class_1542 itemEntity = new class_1542(world, 
            pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 
            godItem);
        
        // The entity is configured before method_8649 hands it to the world.
        itemEntity.method_5875(false);
        world.method_8649(itemEntity);
    }

    /**
     * Appends one compound holding id and lvl to the stack's enchantment list, then writes the
     * whole tag back. Nothing checks whether an entry with the same id already exists, so a
     * repeated call adds a second entry.
     */
    private void addEnchantmentNBT(class_1799 stack, class_1887 enchantment, int level) {
        class_2487 nbt = stack.method_7948();
        // For the single item class_1802.field_8598 the list goes under StoredEnchantments; for
        // every other item it goes under Enchantments.
        String enchantKey = stack.method_7909() == class_1802.field_8598 ? "StoredEnchantments" : "Enchantments";
        class_2499 enchantments;
        
        // Reusing an existing list lets successive calls accumulate. Without this branch each call
        // would start a fresh list, so createGodSword's seven calls would leave only the last
        // entry.
        if (nbt.method_10545(enchantKey)) {
            // 10 is the compound tag type
            enchantments = nbt.method_10554(enchantKey, 10);
        } else {
            enchantments = new class_2499();
        }
        
        // The id is resolved through the class_7923.field_41176 registry; if it comes back null no
        // entry is added, but the list, possibly still empty, is written back anyway.
        class_2960 id = class_7923.field_41176.method_10221(enchantment);
        if (id != null) {
            class_2487 enchantNbt = new class_2487();
            enchantNbt.method_10582("id", id.toString());
            // The level is stored as given, with no clamping; the builders pass 1, 10 or 255.
            enchantNbt.method_10569("lvl", level);
            enchantments.add(enchantNbt);
        }
        
        nbt.method_10566(enchantKey, enchantments);
        // method_7980 stores the updated tag on the stack; the key and list written just above
        // reach the item through this call.
        stack.method_7980(nbt);
    }

    private void setGodName(class_1799 stack, String name) {
        // The name is built from literal text and styled with both class_124.field_1065 and
        // class_124.field_1067.
        stack.method_7977(class_2561.method_43470(name).method_27695(class_124.field_1065, class_124.field_1067));
    }

    /**
     * Every builder with enchantments adds class_1893.field_9119 at 255. All of them except
     * createGodBow also add class_1893.field_9101 at 1.
     */
    private class_1799 createGodSword() {
        class_1799 sword = new class_1799(class_1802.field_22022);
        addEnchantmentNBT(sword, class_1893.field_9118, 255);
        addEnchantmentNBT(sword, class_1893.field_9124, 255);
        addEnchantmentNBT(sword, class_1893.field_9110, 255);
        addEnchantmentNBT(sword, class_1893.field_9115, 255);
        addEnchantmentNBT(sword, class_1893.field_9119, 255);
        addEnchantmentNBT(sword, class_1893.field_9101, 1);
        addEnchantmentNBT(sword, class_1893.field_9121, 10);
        // setGodName runs last in every builder. Because it sets the name rather than the
        // enchantment tag, moving it earlier would not change the result.
        setGodName(sword, "✦ 神之利刃 ✦");
        return sword;
    }

    /**
     * Helmet gets nine entries, two of them at level 1 and the rest at 255.
     */
    private class_1799 createGodHelmet() {
        class_1799 helmet = new class_1799(class_1802.field_22027);
        addEnchantmentNBT(helmet, class_1893.field_9111, 255);
        addEnchantmentNBT(helmet, class_1893.field_9095, 255);
        addEnchantmentNBT(helmet, class_1893.field_9107, 255);
        addEnchantmentNBT(helmet, class_1893.field_9096, 255);
        addEnchantmentNBT(helmet, class_1893.field_9119, 255);
        addEnchantmentNBT(helmet, class_1893.field_9101, 1);
        addEnchantmentNBT(helmet, class_1893.field_9127, 255);
        addEnchantmentNBT(helmet, class_1893.field_9105, 1);
        addEnchantmentNBT(helmet, class_1893.field_9097, 255);
        setGodName(helmet, "✦ 神之头盔 ✦");
        return helmet;
    }

    /**
     * Chestplate receives the shared armour set of seven entries.
     */
    private class_1799 createGodChestplate() {
        class_1799 chestplate = new class_1799(class_1802.field_22028);
        addEnchantmentNBT(chestplate, class_1893.field_9111, 255);
        addEnchantmentNBT(chestplate, class_1893.field_9095, 255);
        addEnchantmentNBT(chestplate, class_1893.field_9107, 255);
        addEnchantmentNBT(chestplate, class_1893.field_9096, 255);
        addEnchantmentNBT(chestplate, class_1893.field_9119, 255);
        addEnchantmentNBT(chestplate, class_1893.field_9101, 1);
        addEnchantmentNBT(chestplate, class_1893.field_9097, 255);
        setGodName(chestplate, "✦ 神之胸甲 ✦");
        return chestplate;
    }

    /**
     * Leggings take the shared seven entries plus class_1893.field_38223, eight in all.
     */
    private class_1799 createGodLeggings() {
        class_1799 leggings = new class_1799(class_1802.field_22029);
        addEnchantmentNBT(leggings, class_1893.field_9111, 255);
        addEnchantmentNBT(leggings, class_1893.field_9095, 255);
        addEnchantmentNBT(leggings, class_1893.field_9107, 255);
        addEnchantmentNBT(leggings, class_1893.field_9096, 255);
        addEnchantmentNBT(leggings, class_1893.field_9119, 255);
        addEnchantmentNBT(leggings, class_1893.field_9101, 1);
        addEnchantmentNBT(leggings, class_1893.field_9097, 255);
        addEnchantmentNBT(leggings, class_1893.field_38223, 255);
        setGodName(leggings, "✦ 神之护腿 ✦");
        return leggings;
    }

    /**
     * Boots take eleven entries, the most of any builder.
     */
    private class_1799 createGodBoots() {
        class_1799 boots = new class_1799(class_1802.field_22030);
        addEnchantmentNBT(boots, class_1893.field_9111, 255);
        addEnchantmentNBT(boots, class_1893.field_9095, 255);
        addEnchantmentNBT(boots, class_1893.field_9107, 255);
        addEnchantmentNBT(boots, class_1893.field_9096, 255);
        addEnchantmentNBT(boots, class_1893.field_9129, 255);
        addEnchantmentNBT(boots, class_1893.field_9119, 255);
        addEnchantmentNBT(boots, class_1893.field_9101, 1);
        addEnchantmentNBT(boots, class_1893.field_9097, 255);
        addEnchantmentNBT(boots, class_1893.field_9128, 255);
        addEnchantmentNBT(boots, class_1893.field_23071, 255);
        addEnchantmentNBT(boots, class_1893.field_9122, 255);
        setGodName(boots, "✦ 神之靴子 ✦");
        return boots;
    }

    /**
     * Pickaxe receives four entries.
     */
    private class_1799 createGodPickaxe() {
        class_1799 pickaxe = new class_1799(class_1802.field_22024);
        addEnchantmentNBT(pickaxe, class_1893.field_9131, 255);
        addEnchantmentNBT(pickaxe, class_1893.field_9130, 255);
        addEnchantmentNBT(pickaxe, class_1893.field_9119, 255);
        addEnchantmentNBT(pickaxe, class_1893.field_9101, 1);
        setGodName(pickaxe, "✦ 神之镐 ✦");
        return pickaxe;
    }

    /**
     * Axe uses the pickaxe's four entries plus class_1893.field_9118.
     */
    private class_1799 createGodAxe() {
        class_1799 axe = new class_1799(class_1802.field_22025);
        addEnchantmentNBT(axe, class_1893.field_9118, 255);
        addEnchantmentNBT(axe, class_1893.field_9131, 255);
        addEnchantmentNBT(axe, class_1893.field_9130, 255);
        addEnchantmentNBT(axe, class_1893.field_9119, 255);
        addEnchantmentNBT(axe, class_1893.field_9101, 1);
        setGodName(axe, "✦ 神之斧 ✦");
        return axe;
    }

    /**
     * Bow adds class_1893.field_9126 and class_1893.field_9125 at level 1; they replace the
     * class_1893.field_9101 entry the other builders add.
     */
    private class_1799 createGodBow() {
        class_1799 bow = new class_1799(class_1802.field_8102);
        addEnchantmentNBT(bow, class_1893.field_9103, 255);
        addEnchantmentNBT(bow, class_1893.field_9116, 255);
        addEnchantmentNBT(bow, class_1893.field_9126, 1);
        addEnchantmentNBT(bow, class_1893.field_9125, 1);
        addEnchantmentNBT(bow, class_1893.field_9119, 255);
        setGodName(bow, "✦ 神之弓 ✦");
        return bow;
    }

    /**
     * Trident receives five entries, with class_1893.field_9117 at level 1.
     */
    private class_1799 createGodTrident() {
        class_1799 trident = new class_1799(class_1802.field_8547);
        addEnchantmentNBT(trident, class_1893.field_9106, 255);
        addEnchantmentNBT(trident, class_1893.field_9120, 255);
        addEnchantmentNBT(trident, class_1893.field_9117, 1);
        addEnchantmentNBT(trident, class_1893.field_9119, 255);
        addEnchantmentNBT(trident, class_1893.field_9101, 1);
        setGodName(trident, "✦ 神之三叉戟 ✦");
        return trident;
    }

    /**
     * Shield carries only the two entries shared by all enchanted builders.
     */
    private class_1799 createGodShield() {
        class_1799 shield = new class_1799(class_1802.field_8255);
        addEnchantmentNBT(shield, class_1893.field_9119, 255);
        addEnchantmentNBT(shield, class_1893.field_9101, 1);
        setGodName(shield, "✦ 神之盾 ✦");
        return shield;
    }

    /**
     * Totem is the only builder that never calls addEnchantmentNBT; it gets just the styled name.
     */
    private class_1799 createGodTotem() {
        class_1799 totem = new class_1799(class_1802.field_8288);
        setGodName(totem, "✦ 不死图腾 ✦");
        return totem;
    }
}
