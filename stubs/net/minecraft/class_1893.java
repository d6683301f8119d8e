// Stand-in for the game's Enchantments: the ones the mod names, each registered under its id.
package net.minecraft;

public final class class_1893 {
    public static final class_1887 field_9111 = register("protection");
    public static final class_1887 field_9095 = register("fire_protection");
    public static final class_1887 field_9129 = register("feather_falling");
    public static final class_1887 field_9107 = register("blast_protection");
    public static final class_1887 field_9096 = register("projectile_protection");
    public static final class_1887 field_9127 = register("respiration");
    public static final class_1887 field_9105 = register("aqua_affinity");
    public static final class_1887 field_9097 = register("thorns");
    public static final class_1887 field_9128 = register("depth_strider");
    public static final class_1887 field_9122 = register("frost_walker");
    public static final class_1887 field_23071 = register("soul_speed");
    public static final class_1887 field_38223 = register("swift_sneak");
    public static final class_1887 field_9118 = register("sharpness");
    public static final class_1887 field_9121 = register("knockback");
    public static final class_1887 field_9124 = register("fire_aspect");
    public static final class_1887 field_9110 = register("looting");
    public static final class_1887 field_9115 = register("sweeping");
    public static final class_1887 field_9131 = register("efficiency");
    public static final class_1887 field_9119 = register("unbreaking");
    public static final class_1887 field_9130 = register("fortune");
    public static final class_1887 field_9103 = register("power");
    public static final class_1887 field_9116 = register("punch");
    public static final class_1887 field_9126 = register("flame");
    public static final class_1887 field_9125 = register("infinity");
    public static final class_1887 field_9120 = register("loyalty");
    public static final class_1887 field_9106 = register("impaling");
    public static final class_1887 field_9117 = register("channeling");
    public static final class_1887 field_9101 = register("mending");

    private static class_1887 register(String id) {
        // Each enchantment is a bare object, without the rarity, target and slots that the game's
        // Enchantment carries.
        return class_7923.field_41176.register(id, new class_1887());
    }
}
