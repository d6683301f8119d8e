// Stand-in for the game's Registry: entries by id, and ids by entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public <E extends T> E register(String path, E entry) {
        class_2960 id = new class_2960("minecraft:" + path);
        entries.put(id, entry);
        ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    /**
     * Unknown ids give null here, while the game's block and item registries give air.
     */
    public T method_10223(class_2960 id) {
        return entries.get(id);
    }
}
