/*
 * Content of the backend stand-in (stand-in for the app's own server): reads stubs/backend/data.json
 * (or the file named by -Dbackend.data, or backend/data.json on the class path).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class Data {
    final JsonObject root;

    private Data(JsonObject root) {
        this.root = root;
    }

    static Data load() {
        try {
            String name = System.getProperty("backend.data", "stubs/backend/data.json");
            File f = new File(name);
            if (f.isFile()) {
                try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                    return new Data(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
            InputStream in = Data.class.getResourceAsStream("/backend/data.json");
            if (in == null) {
                throw new IllegalStateException("data file not found: " + f.getAbsolutePath());
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Data(JsonParser.parseReader(r).getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonArray list(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject obj(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    String str(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    /** The first item of list key whose field equals value (as text), or null. */
    JsonObject find(String key, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    /** A course by its id or fUuid. */
    JsonObject course(String idOrUuid) {
        JsonObject c = find("courses", "id", idOrUuid);
        return c != null ? c : find("courses", "fUuid", idOrUuid);
    }

    /** A chapter or sub-chapter by its id or fUuid, with its course under "_course". */
    JsonObject chapter(String idOrUuid) {
        if (idOrUuid == null) return null;
        for (JsonElement ce : list("courses")) {
            JsonObject course = ce.getAsJsonObject();
            for (JsonElement ch : course.getAsJsonArray("chapters")) {
                JsonObject c = ch.getAsJsonObject();
                JsonObject hit = matchChapter(c, idOrUuid, course, null);
                if (hit != null) return hit;
                if (c.has("subChapters")) {
                    for (JsonElement sub : c.getAsJsonArray("subChapters")) {
                        hit = matchChapter(sub.getAsJsonObject(), idOrUuid, course, c);
                        if (hit != null) return hit;
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject matchChapter(JsonObject c, String key, JsonObject course, JsonObject parent) {
        if (key.equals(c.get("id").getAsString()) || key.equals(c.get("fUuid").getAsString())) {
            JsonObject copy = c.deepCopy();
            copy.add("_course", course);
            if (parent != null) copy.add("_parent", parent);
            return copy;
        }
        return null;
    }

    JsonObject stage(String idOrUuid) {
        JsonObject s = find("stages", "id", idOrUuid);
        return s != null ? s : find("stages", "fUuid", idOrUuid);
    }
}
