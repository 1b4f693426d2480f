/*
 * Shows the skins saved in FavouriteStore in a two-column grid, with a loading view, the grid and
 * an empty view switched by visibility. onCreateView creates the ad manager, binds the views and
 * shows the loading view. onResume then calls loadFavourites, which reads the store and shows
 * either the grid or the empty view. The view lookups must have run first, because loadFavourites
 * uses them directly. Tapping an item hands a viewer intent to the ad manager, and removing an
 * item deletes it from the store and reloads the whole grid.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.FavouriteAdapter;

import com.lorbelix.minecraft.skinsmpce.Activities.SkinsViewActivity;
import com.lorbelix.minecraft.skinsmpce.R;

import storage.FavouriteStore;
import listeners.FavouriteClickListener;
import models.SkinItem;
import ads.manager.AdsManager;

import java.util.ArrayList;
import java.util.List;

public class FavouriteFragment extends Fragment {
    public RecyclerView recyclerView;
    public RelativeLayout emptyView, loadingView;
    public List<SkinItem> favourites = new ArrayList<>();
    public FavouriteAdapter favouriteAdapter;
    public FavouriteStore favouriteStore;
    public AdsManager adManager;

    @Override
    public void onResume() {
        super.onResume();
        // Favourites are re-read from storage every time onResume runs, so the grid matches the store's
        // current contents.
        loadFavourites();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadFavourites() {
        // A new store is made and read on each call, so the list reflects removals done anywhere
        // before this point.
        favouriteStore = new FavouriteStore(requireContext());
        favourites = favouriteStore.loadAll();

        // The layout manager is replaced on each reload; the grid has two columns.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(
                new GridLayoutManager(requireContext(), 2)
        );

        // The loading view is hidden in both branches, so it shows only between onCreateView and
        // the first load.
        if (favourites.size() > 0) {
            loadingView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            favouriteAdapter = new FavouriteAdapter(requireContext(), favourites);
            recyclerView.setAdapter(favouriteAdapter);
            favouriteAdapter.notifyDataSetChanged();

            // Each reload builds a new adapter and registers a new listener on it, so the handlers
            // below always see the current list and store.
            favouriteAdapter.setClickListener(new FavouriteClickListener() {
                @Override
                public void onItemClick(String skinId, String skinUrl, int position) {
                    Intent intent = new Intent(getActivity(), SkinsViewActivity.class);
                    intent.putExtra(SkinsViewActivity.skinTextureExtra, skinUrl);
                    intent.putExtra(SkinsViewActivity.skinPositionExtra, position);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The viewer intent is passed to the ad manager rather than started here; the
                    // false argument is passed through unchanged.
                    adManager.onActivityResult(intent, false);
                }

                @Override
                public void onRemoveClick(String skinId, String skinUrl, int position, String category) {
                    // After removal, loadFavourites runs again; if that was the last favourite,
                    // the empty view is shown instead of the grid.
                    if (favourites.size() > 0) {
                        favouriteStore.remove(skinId, skinUrl, position);
                        favourites = favouriteStore.loadAll();
                        loadFavourites();
                        Toast.makeText(requireContext(), "Delete " + category + " from favourite.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            loadingView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The layout is inflated without a parent; the views found here must be set before
        // onResume runs loadFavourites.
        View view = inflater.inflate(R.layout.fragment_favourite, null);
        try {
            adManager = new AdsManager(requireActivity());
            adManager.loadRewarded();
            recyclerView = view.findViewById(R.id.recyclerview);
            emptyView = view.findViewById(R.id.empty);
            loadingView = view.findViewById(R.id.loading);
            // Only the loading view is visible until the first load decides between the grid and
            // the empty view.
            loadingView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } catch (Exception e) {
        }

        return view;
    }
}
