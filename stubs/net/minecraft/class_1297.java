// Stand-in for the game's Entity.
package net.minecraft;

public class class_1297 {
    private boolean noGravity;

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }
}
