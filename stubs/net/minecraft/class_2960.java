// Stand-in for the game's Identifier, held whole as "namespace:path".
package net.minecraft;

public record class_2960(String id) {
    @Override
    public String toString() {
        return id;
    }
}
