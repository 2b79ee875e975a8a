// Stand-in for the Firebase Realtime Database's repo: the tree read from database-seed.json on the class path, and the listeners on it.
package a7;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class n_2 {
    public final Map<String, Object> a;
    public final List<h_2> b = new ArrayList<>();

    public n_2() {
        try (InputStream in = n_2.class.getResourceAsStream("/database-seed.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            a = tree(new JSONObject(scanner.next()));
        } catch (Exception e) {
            throw new DatabaseException("Could not read database-seed.json: " + e);
        }
    }

    private static Map<String, Object> tree(JSONObject json) throws JSONException {
        Map<String, Object> node = new TreeMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            node.put(key, value instanceof JSONObject ? tree((JSONObject) value) : value);
        }
        return node;
    }

    // Runs the task on the main thread.
    public void m(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // The value at a path such as "cards/wedgreet/Fill", or null.
    public Object c(String path) {
        Object node = a;
        for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    // Adds a registration and gives it the value at its path.
    public void a(h_2 registration) {
        b.add(registration);
        String path = registration.e().a;
        registration.d(new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), c(path)));
    }

    public void b(h_2 registration) {
        b.remove(registration);
    }
}
