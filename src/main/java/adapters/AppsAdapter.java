/*
 * Binds the list of other apps into rows of the apps tab. Each row shows the app's name and its
 * icon, which Glide loads from the icon URL, and a tap opens that app's store page through
 * FileUtils.openPackage. extraList is read directly on every bind and count, so a change to it
 * needs an adapter notification before it shows.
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

import models.AppItem;
import utils.FileUtils;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.Holder> {
    public final Context ctx;
    public final List<AppItem> extraList;

    public AppsAdapter(Context ctx, List<AppItem> extraList) {
        this.ctx = ctx;
        this.extraList = extraList;
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the shared list at the moment of each call.
        return extraList.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        // The row's own item is looked up by position on each bind, because holders are recycled
        // across rows.
        AppItem app = extraList.get(position);
        h.name.setText(app.name);
        Glide.with(ctx).load(app.icon).into(h.icon);
        // The listener captures this row's package name, so a recycled holder gets a new listener
        // on every bind.
        h.itemView.setOnClickListener(v -> FileUtils.openPackage(ctx, app.packageName));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            name = view.findViewById(R.id.name);
        }
    }
}
