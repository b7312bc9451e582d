/*
 * Wraps the app's one private SharedPreferences file. init stores the application context that
 * prefs() needs on every call. Plain values go straight into the file, and objects pass through
 * serialization and Base64 so that they fit in a string entry.
 */
package com.zenbeno.libs.utils.scalable;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's preferences (file FILE_NAME). Objects are stored by Java serialization, as Base64 text.
 */
public class SharePrefUtil {
    public static final String FILE_NAME = "share_data";
    private static Context context;

    /**
     * Must run before any other method here; until then prefs() dereferences a null context.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        // Each call fetches the preferences by file name rather than caching them in a field.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveObject(String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // The object and everything it references must be Serializable, or writeObject throws.
            // That error is only printed, and nothing is stored.
            out.writeObject(object);
            out.close();
            // apply updates memory at once and writes to disk in the background, so a read right
            // after sees the new value.
            prefs().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored object, or null when the key is missing or its value can't be read.
     */
    public static Object readObject(String key) {
        String text = prefs().getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            return null;
        }
    }

    public static void removeObject(String key) {
        // Removes the key whatever kind of value it holds, not only objects.
        prefs().edit().remove(key).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
