/*
 * Receives taps on a favourite row: either open it or remove it.
 */
package listeners;

public interface FavouriteClickListener {
    void onItemClick(String id, String url, int position);

    void onRemoveClick(String id, String url, int position, String category);
}
