// Stand-in for the game's Formatting, with the two values the mod uses.
package net.minecraft;

public enum class_124 {
    field_1065("GOLD"),
    field_1067("BOLD");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
