/*
 * Shows the stored favourite skins as rows with name, category and texture image, and turns taps
 * into FavouriteClickListener calls. A tap on the row opens the skin, and a tap on the remove view
 * asks to drop it. A skin is identified by its id, texture URL and position, the same three values
 * FavouriteStore matches on. setClickListener has to be called before any row is tapped, because
 * both handlers call the listener directly.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorbelix.minecraft.skinsmpce.R;

import java.util.List;

import listeners.FavouriteClickListener;
import models.SkinItem;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.Holder> {
    public final Context ctx;
    public final List<SkinItem> list;
    /**
     * The listener is read when a tap happens, not when a row is bound, so one set later still
     * reaches rows that are already bound.
     */
    public FavouriteClickListener clickListener;

    public FavouriteAdapter(Context ctx, List<SkinItem> list) {
        this.ctx = ctx;
        this.list = list;
    }

    public void setClickListener(FavouriteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(ctx).inflate(R.layout.item_favourite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        SkinItem item = list.get(position);
        h.name.setText(item.name);
        h.category.setText(item.category);
        Glide.with(ctx).load(item.texture).into(h.texture);
        // item.position is the skin's index in the catalogue list, not this row's adapter
        // position.
        h.itemView.setOnClickListener(v -> clickListener.onItemClick(item.id, item.texture, item.position));
        // Remove passes the category as well as the three values that identify the skin.
        h.remove.setOnClickListener(v -> clickListener.onRemoveClick(item.id, item.texture, item.position, item.category));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView texture;
        public final TextView name, category;
        public final View remove;

        public Holder(View view) {
            super(view);
            texture = view.findViewById(R.id.texture);
            name = view.findViewById(R.id.name);
            category = view.findViewById(R.id.category);
            remove = view.findViewById(R.id.remove);
        }
    }
}
