// Stand-in for the game's NbtCompound; ints and strings are kept as Java values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    /**
     * The type argument is ignored here; the game's getList gives an empty list when the element
     * types differ.
     */
    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 list ? list : new class_2499();
    }

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public void method_10566(String key, class_2520 value) {
        entries.put(key, value);
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
