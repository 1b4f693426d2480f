/*
 * Fills the skins grid from a list that mixes skins with ad placeholders. getItemViewType picks a
 * skin card or an ad row for each item, and onCreateViewHolder inflates the matching layout. For a
 * skin, the lock state combines the item's locked flag with the rewarded unlocks in
 * storage.AdConfig. The heart toggles the skin's entry in FavouriteStore, and a tap goes to the
 * SkinClickListener as either an open or a locked click. Ad rows hand their three native-ad
 * containers to AdsManager to fill.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorbelix.minecraft.skinsmpce.AdManager.NativeTemplates.TemplateView;
import com.lorbelix.minecraft.skinsmpce.R;

import java.util.List;

import ads.manager.AdsManager;
import listeners.SkinClickListener;
import models.SkinItem;
import storage.AdConfig;
import storage.FavouriteStore;

/**
 * The skins grid: skin cards, and native ad rows where the list holds an ad item.
 */
public class SkinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view-type constants drive inflation only; onBindViewHolder tells the two holder kinds
     * apart by their class.
     */
    public static final int TYPE_SKIN = 0;
    public static final int TYPE_AD = 1;
    public final Activity activity;
    public final List<SkinItem> items;
    public final AdsManager adsManager;
    public final AdConfig adConfig;
    public final FavouriteStore favouriteStore;
    public SkinClickListener clickListener;

    public SkinsAdapter(Activity activity, List<SkinItem> items, AdsManager adsManager) {
        this.activity = activity;
        this.items = items;
        this.adsManager = adsManager;
        // Both stores are built per adapter on the activity context. Both read SharedPreferences
        // on every call, so they see changes made by other screens.
        adConfig = new AdConfig(activity);
        favouriteStore = new FavouriteStore(activity);
    }

    public void setClickListener(SkinClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isAd() ? TYPE_AD : TYPE_SKIN;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_AD) {
            return new AdHolder(inflater.inflate(R.layout.item_skin_ad, parent, false));
        }
        return new SkinHolder(inflater.inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdHolder) {
            AdHolder ad = (AdHolder) holder;
            // Every ad row passes all three native containers to AdsManager on each bind.
            adsManager.showNativeAd(ad.small, ad.medium, ad.large);
            return;
        }
        SkinHolder h = (SkinHolder) holder;
        SkinItem item = items.get(position);
        // A skin is locked only if the catalogue locks it and its index has not been unlocked by a
        // reward. For example, a locked skin at position 7 shows as open once key "7" is true in
        // unlocked_skins.
        boolean locked = item.locked && !adConfig.isUnlocked(item.position);
        h.name.setText(item.name);
        Glide.with(activity).load(item.texture).into(h.texture);
        h.lock.setVisibility(locked ? View.VISIBLE : View.GONE);
        // A locked skin can't be made a favourite, since the favourites open without the reward.
        h.favourite.setVisibility(locked ? View.GONE : View.VISIBLE);
        // The heart's selected state mirrors whether the store holds this exact id, texture and
        // position.
        h.favourite.setSelected(favouriteStore.contains(item.id, item.texture, item.position));
        h.favourite.setOnClickListener(v -> {
            if (v.isSelected()) {
                favouriteStore.remove(item.id, item.texture, item.position);
            } else {
                favouriteStore.add(item);
            }
            // The view is flipped after the store is updated, so the check above reads the state
            // from before the tap.
            v.setSelected(!v.isSelected());
        });
        h.itemView.setOnClickListener(v -> {
            if (locked) {
                // locked is captured at bind time, so after a reward unlock the row must be
                // rebound before a tap opens the skin directly.
                clickListener.onLockedItemClick(item.id, item.texture, item.position);
            } else {
                // An open click passes the skin's name, while a locked click passes its id.
                clickListener.onItemClick(item.name, item.texture, item.position);
            }
        });
    }

    public static class SkinHolder extends RecyclerView.ViewHolder {
        public final ImageView texture, lock, favourite;
        public final TextView name;

        public SkinHolder(View view) {
            super(view);
            texture = view.findViewById(R.id.texture);
            lock = view.findViewById(R.id.lock);
            favourite = view.findViewById(R.id.favourite);
            name = view.findViewById(R.id.name);
        }
    }

    public static class AdHolder extends RecyclerView.ViewHolder {
        public final TemplateView small;
        public final FrameLayout medium;
        public final RelativeLayout large;

        public AdHolder(View view) {
            super(view);
            small = view.findViewById(R.id.native_small);
            medium = view.findViewById(R.id.native_medium);
            large = view.findViewById(R.id.native_large);
        }
    }
}
