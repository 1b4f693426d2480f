/*
 * Receives the chosen background's URL and its row position.
 */
package listeners;

import android.view.View;

public interface BackgroundSelectListener {
    void onSelect(View view, String url, int position);
}
