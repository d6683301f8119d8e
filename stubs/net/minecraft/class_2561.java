// Stand-in for the game's Text; it also plays MutableText (class_5250), whose method_27695 it holds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2561(String text, List<class_124> formattings) {
    public static class_2561 method_43470(String text) {
        return new class_2561(text, new ArrayList<>());
    }

    public class_2561 method_27695(class_124... formattings) {
        this.formattings.addAll(List.of(formattings));
        return this;
    }

    @Override
    public String toString() {
        return text + " " + formattings;
    }
}
