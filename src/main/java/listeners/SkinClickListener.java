/*
 * Receives taps on a skin card, split by whether the skin is locked.
 */
package listeners;

public interface SkinClickListener {
    void onItemClick(String name, String texture, int position);

    void onLockedItemClick(String id, String url, int position);
}
