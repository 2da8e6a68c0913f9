/*
 * Holds the phrasebook topics in static fields that live as long as the process and are shared by
 * every screen; register adds each entry to both collections at once.
 */
package com.travel.english.ru.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The topics of the phrasebook: entries in registration order (the list's order) and the same
 * entries by key (the detail screen's look-up).
 */
public class Registry {
    public static final List<Entry> entries = new ArrayList<Entry>();
    public static final Map<String, Entry> byKey = new HashMap<String, Entry>();

    /**
     * A repeated key adds a second list row but leaves only the later entry in the map.
     */
    public static void register(Entry entry) {
        entries.add(entry);
        byKey.put(entry.key, entry);
    }

    public static class Entry {
        public final String key;
        public final String value;
        private final String title;

        public Entry(String key, String title, String value) {
            this.key = key;
            this.title = title;
            this.value = value;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
