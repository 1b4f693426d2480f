/*
 * Lists background names as text rows and reports the chosen one to a BackgroundSelectListener as
 * a URL, together with the row's position. The URL is built only when a row is tapped, from the
 * name bound to that row.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.minecraft.skinsmpce.R;

import java.util.List;

import listeners.BackgroundSelectListener;

/**
 * One row per background name. A pick hands on "transparent" as is and any other name as its
 * asset URI under assets/background.
 */
public class SkinBackgroundAdapter extends RecyclerView.Adapter<SkinBackgroundAdapter.Holder> {
    public final Activity activity;
    public final List<String> names;
    public BackgroundSelectListener listener;

    public SkinBackgroundAdapter(Activity activity, List<String> names) {
        this.activity = activity;
        this.names = names;
    }

    public void setListener(BackgroundSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(activity.getLayoutInflater().inflate(R.layout.row_background, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position captured here is the one from bind time, and it is what onSelect receives.
        String name = names.get(position);
        holder.name.setText(name);
        holder.itemView.setOnClickListener(view -> {
            String url = name.equals("transparent") ? name : "file:///android_asset/background/" + name;
            // With no listener set, a tap does nothing. The listener is read on each tap, so it
            // can be set or replaced at any time.
            if (listener != null)
                listener.onSelect(view, url, position);
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
