/*
 * Stand-in for the app's web API server: NOT the real server. It exists only so that the app can be run and
 * tested on this machine (see stubs/server/README-section.md).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * What the stand-in server holds: the seed (read-only, from seed.json) and everything the app posts (tokens, OTPs,
 * PINs, inspections, KGBV sheets, kitchen-garden answers, activities, profiles, feedback, error logs, device
 * registrations and uploaded files). Without a data directory it all lives in memory; with one, the posted data
 * is kept in DATA_DIR/state.json and the uploaded files in DATA_DIR/files/, and both are read back at start.
 * Callers synchronise on the Store.
 */
public class Store {

    private static final String[] LISTS = {"inspections", "kgbvSheets", "dcAnswers", "activities", "feedback",
            "errorLogs"};
    private static final String[] MAPS = {"tokens", "otps", "pins", "devices", "profiles", "files", "counters"};

    private final JsonObject seed;
    private final JsonObject state;
    private final File dataDir;
    private final Map<String, byte[]> memoryFiles = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    Store(File seedFile, File dataDir) throws IOException {
        this.seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        this.dataDir = dataDir;
        File stateFile = dataDir == null ? null : new File(dataDir, "state.json");
        if (stateFile != null && stateFile.isFile()) {
            state = JsonParser.parseString(new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } else {
            state = new JsonObject();
        }
        for (String name : LISTS) {
            if (!state.has(name)) {
                state.add(name, new JsonArray());
            }
        }
        for (String name : MAPS) {
            if (!state.has(name)) {
                state.add(name, new JsonObject());
            }
        }
        if (dataDir != null) {
            new File(dataDir, "files").mkdirs();
        }
    }

    /** A seed array: districts, users, schools, teachers, kgbvSchools, kgbvSections, activityTypes. */
    JsonArray seedList(String name) {
        return seed.getAsJsonArray(name);
    }

    /** A seed object (appVersion). */
    JsonObject seedObject(String name) {
        return seed.getAsJsonObject(name);
    }

    /** A list of posted items: inspections, kgbvSheets, dcAnswers, activities, feedback, errorLogs. */
    JsonArray list(String name) {
        return state.getAsJsonArray(name);
    }

    /** A keyed collection: tokens, otps, pins, devices, profiles, files (upload metadata), counters. */
    JsonObject map(String name) {
        return state.getAsJsonObject(name);
    }

    /** The next server id of a kind; ids of each kind start at the given first value. */
    long nextId(String kind, long first) {
        JsonObject counters = map("counters");
        long id = counters.has(kind) ? counters.get(kind).getAsLong() : first;
        counters.addProperty(kind, id + 1);
        return id;
    }

    /** Writes the posted data to DATA_DIR/state.json (no-op in memory). */
    void save() throws IOException {
        if (dataDir != null) {
            File tmp = new File(dataDir, "state.json.tmp");
            Files.write(tmp.toPath(), gson.toJson(state).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), new File(dataDir, "state.json").toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Bytes of an uploaded file, or null. */
    byte[] readFile(String fileName) throws IOException {
        if (!map("files").has(fileName)) {
            return null;
        }
        if (dataDir == null) {
            return memoryFiles.get(fileName);
        }
        File f = new File(new File(dataDir, "files"), fileName);
        return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    /** Stores one piece of an upload: resume=false starts the file afresh, true appends. Returns the new size. */
    long writeFile(String fileName, String fileFor, String userName, byte[] piece, boolean resume) throws IOException {
        byte[] old = resume ? readFile(fileName) : null;
        byte[] all = new byte[(old == null ? 0 : old.length) + piece.length];
        if (old != null) {
            System.arraycopy(old, 0, all, 0, old.length);
        }
        System.arraycopy(piece, 0, all, all.length - piece.length, piece.length);
        if (dataDir == null) {
            memoryFiles.put(fileName, all);
        } else {
            Files.write(new File(new File(dataDir, "files"), fileName).toPath(), all);
        }
        JsonObject meta = map("files").has(fileName) && resume ? map("files").getAsJsonObject(fileName)
                : new JsonObject();
        if (!meta.has("FileFor")) {
            meta.addProperty("FileFor", fileFor);
        }
        meta.addProperty("UserName", userName);
        meta.addProperty("Size", all.length);
        map("files").add(fileName, meta);
        save();
        return all.length;
    }

    /** A copy of one collection (seed or posted), for tests that check what the app sent. */
    public synchronized JsonElement snapshot(String name) {
        if (state.has(name)) {
            return state.get(name).deepCopy();
        }
        return seed.has(name) ? seed.get(name).deepCopy() : null;
    }
}
