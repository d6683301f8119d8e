// Stand-in for the game's Blocks: the nine dirt-type blocks and stone, each registered under its id.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10566 = register("dirt");
    public static final class_2248 field_10219 = register("grass_block");
    public static final class_2248 field_10253 = register("coarse_dirt");
    public static final class_2248 field_28685 = register("rooted_dirt");
    public static final class_2248 field_10520 = register("podzol");
    public static final class_2248 field_10402 = register("mycelium");
    public static final class_2248 field_10194 = register("dirt_path");
    public static final class_2248 field_10362 = register("farmland");
    public static final class_2248 field_37576 = register("mud");
    public static final class_2248 field_10340 = register("stone");

    private static class_2248 register(String id) {
        // Each block is bare, unlike the game's blocks, which are built from block settings.
        return class_7923.field_41175.register(id, new class_2248());
    }
}
