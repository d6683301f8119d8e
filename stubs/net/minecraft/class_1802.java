// Stand-in for the game's Items: the ones the mod names, each registered under its id.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_22022 = register("netherite_sword");
    public static final class_1792 field_22027 = register("netherite_helmet");
    public static final class_1792 field_22028 = register("netherite_chestplate");
    public static final class_1792 field_22029 = register("netherite_leggings");
    public static final class_1792 field_22030 = register("netherite_boots");
    public static final class_1792 field_22024 = register("netherite_pickaxe");
    public static final class_1792 field_22025 = register("netherite_axe");
    public static final class_1792 field_8102 = register("bow");
    public static final class_1792 field_8547 = register("trident");
    public static final class_1792 field_8255 = register("shield");
    public static final class_1792 field_8288 = register("totem_of_undying");
    public static final class_1792 field_8598 = register("enchanted_book");

    private static class_1792 register(String id) {
        // Each item is bare, unlike the game's items, which are built from Item.Settings such as
        // stack size.
        return class_7923.field_41178.register(id, new class_1792());
    }
}
