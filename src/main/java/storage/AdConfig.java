package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which skins were unlocked by a rewarded video, by their index in the skin list.
 */
public class AdConfig {
    public final SharedPreferences prefs;

    public AdConfig(Context context) {
        prefs = context.getSharedPreferences("unlocked_skins", Context.MODE_PRIVATE);
    }

    public void unlock(int position) {
        prefs.edit().putBoolean(String.valueOf(position), true).apply();
    }

    public boolean isUnlocked(int position) {
        return prefs.getBoolean(String.valueOf(position), false);
    }
}
