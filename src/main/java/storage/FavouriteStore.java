/*
 * Keeps favourites as one JSON array string under the key "items" in the "favourites" preferences.
 * Every operation reads that array, and add and remove write it back whole, so there is no
 * in-memory copy to keep in sync. A favourite is identified by its id, texture URL and position,
 * compared through matches in both contains and remove. loadAll rebuilds the entries as SkinItems.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import models.SkinItem;

/**
 * The favourite skins, kept as a JSON array in SharedPreferences.
 */
public class FavouriteStore {
    public final SharedPreferences prefs;

    public FavouriteStore(Context context) {
        prefs = context.getSharedPreferences("favourites", Context.MODE_PRIVATE);
    }

    public void add(SkinItem item) {
        JSONArray array = read();
        try {
            // Duplicates are not checked here: an entry added twice is stored twice, and remove
            // then drops every matching copy.
            array.put(new JSONObject().put("id", item.id).put("name", item.name).put("category", item.category)
                    .put("texture", item.texture).put("position", item.position));
        } catch (JSONException e) {
            // On a JSON error nothing is saved, so the stored array stays as it was.
            return;
        }
        save(array);
    }

    public void remove(String id, String url, int position) {
        JSONArray array = read();
        JSONArray kept = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Builds a new array of the entries that don't match instead of removing from the old
            // one in place.
            if (!matches(o, id, url, position)) kept.put(o);
        }
        save(kept);
    }

    public boolean contains(String id, String url, int position) {
        JSONArray array = read();
        for (int i = 0; i < array.length(); i++) {
            if (matches(array.optJSONObject(i), id, url, position)) return true;
        }
        return false;
    }

    public List<SkinItem> loadAll() {
        List<SkinItem> list = new ArrayList<>();
        JSONArray array = read();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // locked is always false for a rebuilt favourite; position comes from the stored
            // value.
            list.add(new SkinItem(o.optString("id"), o.optString("name"), o.optString("category"),
                    o.optString("texture"), false, o.optInt("position")));
        }
        return list;
    }

    public final boolean matches(JSONObject o, String id, String url, int position) {
        // All three values must match. For example, the same id with a different texture URL
        // counts as a different favourite. A missing field reads as "" or 0.
        return o.optString("id").equals(id) && o.optString("texture").equals(url) && o.optInt("position") == position;
    }

    public final JSONArray read() {
        try {
            // A missing key reads as an empty array. Corrupt JSON also gives an empty array, and
            // the next save overwrites it.
            return new JSONArray(prefs.getString("items", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public final void save(JSONArray array) {
        prefs.edit().putString("items", array.toString()).apply();
    }
}
