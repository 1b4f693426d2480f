package models;

/**
 * One skin of the catalogue, or an ad row of the skins grid when ad is set.
 */
public class SkinItem {
    public final boolean ad;
    public String id;
    public String name;
    public String category;
    public String texture;
    public boolean locked;
    // The skin's index in SplashActivity.skinList, used by the viewer, the lock store and the favourites.
    public int position;

    public SkinItem(boolean ad) {
        this.ad = ad;
    }

    public SkinItem(String id, String name, String category, String texture, boolean locked, int position) {
        this(false);
        this.id = id;
        this.name = name;
        this.category = category;
        this.texture = texture;
        this.locked = locked;
        this.position = position;
    }

    public boolean isAd() {
        return ad;
    }
}
