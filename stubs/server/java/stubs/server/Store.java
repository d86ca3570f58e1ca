/*
 * Holds every table as one JSON object in memory, merges each present per-part seed file over
 * seed.json, and draws row ids and tokens from one counter starting at 1000, so no data outlives
 * the process.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** The stand-in server's state: tables of JSON objects, seeded from seed.json, kept in memory. */
public final class Store {
    private final JsonObject tables;
    private final Map<String, String> tokens = new HashMap<>();
    private int nextId = 1000;

    public Store(JsonObject seed) { this.tables = seed; }

    /** The parts whose seed-PART.json, where present, adds tables and rows (a row with a known id adds fields). */
    private static final String[] PARTS = {"shell", "home", "assignments", "content", "calendar", "chat", "mail", "people", "classroom"};

    public static Store seeded() {
        Store store = new Store(read("seed.json"));
        for (String part : PARTS) {
            JsonObject seed = read("seed-" + part + ".json");
            if (seed != null) seed.entrySet().forEach(table -> table.getValue().getAsJsonArray().forEach(row -> {
                JsonObject known = row.getAsJsonObject().has("id")
                        ? store.find(table.getKey(), "id", row.getAsJsonObject().get("id").getAsString()) : null;
                if (known == null) store.table(table.getKey()).add(row);
                else row.getAsJsonObject().entrySet().forEach(field -> known.add(field.getKey(), field.getValue()));
            }));
        }
        return store;
    }

    /** Back to the seed, as a stand-in started afresh: each test starts from the same data. */
    public synchronized void reseed() {
        Store seed = seeded();
        new ArrayList<>(tables.keySet()).forEach(tables::remove);
        seed.tables.entrySet().forEach(table -> tables.add(table.getKey(), table.getValue()));
        nextId = seed.nextId;
    }

    private static JsonObject read(String name) {
        java.io.InputStream in = Store.class.getResourceAsStream("/stubs/server/" + name);
        if (in == null) return null;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonArray table(String name) {
        if (!tables.has(name)) tables.add(name, new JsonArray());
        return tables.getAsJsonArray(name);
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) if (test.test(row.getAsJsonObject())) rows.add(row.getAsJsonObject());
        return rows;
    }

    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equalsIgnoreCase(value)) return row.getAsJsonObject();
        }
        return null;
    }

    /** Adds a row with a new id and returns it. */
    public JsonObject add(String table, JsonObject row) {
        row.addProperty("id", String.valueOf(nextId++));
        table(table).add(row);
        return row;
    }

    public boolean remove(String table, String id) {
        JsonObject row = find(table, "id", id);
        return row != null && table(table).remove(row);
    }

    public String issueToken(JsonObject user) {
        String token = "token-" + user.get("id").getAsString() + "-" + (nextId++);
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    public void revoke(String token) { tokens.remove(token); }

    public JsonObject userForToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }
}
