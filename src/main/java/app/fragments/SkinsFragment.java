/*
 * Shows the skins from SplashActivity.skinList in a two-column grid, with a full-width ad
 * placeholder inserted between groups of four. onCreateView creates the ad manager and the unlock
 * store and binds the grid. onResume rebuilds the grid through setupGrid. Tapping an unlocked skin
 * hands a viewer intent to the ad manager. Tapping a locked skin opens a reward dialog whose ad
 * listener unlocks that position and rebuilds the grid, so the item appears unlocked.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SkinsAdapter;

import com.lorbelix.minecraft.skinsmpce.Activities.SkinsViewActivity;
import com.lorbelix.minecraft.skinsmpce.Activities.SplashActivity;
import com.lorbelix.minecraft.skinsmpce.R;

import storage.AdConfig;
import listeners.SkinClickListener;
import models.SkinItem;
import ads.manager.AdsManager;
import listeners.AdsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SkinsFragment extends Fragment {
    public RecyclerView recyclerView;
    public AdsManager adManager;
    public AdConfig skinStore;

    @Override
    public void onResume() {
        super.onResume();
        // The grid is rebuilt on each resume, so unlocks recorded in skinStore while away are
        // shown.
        setupGrid();
    }

    @SuppressLint("SetTextI18n")
    public final void showRewardDialog(int position) {
        // The dialog cannot be cancelled by back or an outside tap; only the close button or an ad
        // outcome dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.popAlert);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_rewardvideo, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        // The dialog is shown only while the activity is alive; the transparent background lets
        // the custom layout's own shape show.
        if (!requireActivity().isFinishing()) {
            dialog.show();
            Objects.requireNonNull(dialog.getWindow());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ImageView rotate = dialogView.findViewById(R.id.rotate);
        LinearLayout lnr_watch = dialogView.findViewById(R.id.lnr_watch);
        LinearLayout lnr_loading = dialogView.findViewById(R.id.lnr_loading);

        lnr_watch.setVisibility(View.VISIBLE);
        lnr_loading.setVisibility(View.GONE);
        lnr_watch.setClickable(true);

        // The spinner runs from the start but is seen only once the loading row replaces the watch
        // row.
        startSpinner(rotate);

        // The first tap swaps the watch row for the loading row and disables further taps, so one
        // dialog starts at most one ad request.
        lnr_watch.setOnClickListener(v -> {
            lnr_watch.setVisibility(View.GONE);
            lnr_loading.setVisibility(View.VISIBLE);
            lnr_watch.setClickable(false);
            if (adManager != null) {
                adManager.showInterstitial();
            } else {
                if (!requireActivity().isFinishing()) dialog.dismiss();
            }
        });

        if (adManager != null) {
            // A listener is registered each time a dialog opens, and it refers to this dialog and
            // position.
            adManager.setListener(new AdsListener() {
                @Override
                public void onRewarded() {
                    // The position is unlocked before the grid is rebuilt, so the new adapter sees
                    // the unlocked state.
                    skinStore.unlock(position);
                    setupGrid();
                    if (!requireActivity().isFinishing()) dialog.dismiss();
                }

                @Override
                public void onError(String message) {
                    Toast.makeText(requireContext(), "Failed to load reward video, try again !", Toast.LENGTH_SHORT).show();
                    if (!requireActivity().isFinishing()) dialog.dismiss();
                }

                @Override
                public void onAdLoaded() {
                    // Once loaded, the rewarded video is shown right away; its reward then arrives
                    // through onRewarded.
                    adManager.showRewardedVideo();
                }

                @Override
                public void onAdClosed() {
                }
            });
        }

        // Dismissing is wrapped so a failure in requireActivity or dismiss only prints a trace.
        dialogView.findViewById(R.id.close).setOnClickListener(v -> {
            try {
                if (!requireActivity().isFinishing()) dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupGrid() {
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);

        try {
            // Ad placeholders span the full row.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The list is rebuilt for each lookup; positions match the adapter because
                    // both come from buildSkinItems over the same source.
                    if (buildSkinItems().get(position).isAd()) {
                        return 2;
                    }
                    return 1;
                }
            });
        } catch (Exception e) {
        }

        recyclerView.setLayoutManager(layoutManager);
        SkinsAdapter adapter = new SkinsAdapter(getActivity(), buildSkinItems(), adManager);
        recyclerView.setAdapter(adapter);
        // The view cache is sized to the full item count, so scrolled-out rows are kept rather
        // than rebound.
        recyclerView.setItemViewCacheSize(buildSkinItems().size());
        adapter.notifyDataSetChanged();

        adapter.setClickListener(new SkinClickListener() {
            @Override
            public void onItemClick(String skinName, String texture, int position) {
                Intent intent = new Intent(getActivity(), SkinsViewActivity.class);
                intent.putExtra(SkinsViewActivity.skinTextureExtra, texture);
                intent.putExtra(SkinsViewActivity.skinPositionExtra, position);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Like the favourites grid, the viewer intent is passed to the ad manager rather
                // than started here.
                adManager.onActivityResult(intent, false);
            }

            @Override
            public void onLockedItemClick(String id, String skinUrl, int position) {
                if (!requireActivity().isFinishing()) showRewardDialog(position);
            }
        });
    }

    public final void startSpinner(ImageView imageView) {
        // The rotation pivots on the image's center and turns once every 8 seconds at constant
        // speed, repeating until the view is gone.
        Animation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(8000L);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(rotate);
    }

    // Inserts an ad placeholder after every four skins.
    public final List<SkinItem> buildSkinItems() {
        List<SkinItem> items = new ArrayList<>();

        try {
            int index = 0;
            if (SplashActivity.skinList.size() > 0) {
                for (int i = 0; i < SplashActivity.skinList.size(); i++) {
                    if (index == 4) {
                        items.add(new SkinItem(true));
                        index = 0;
                    }

                    items.add(SplashActivity.skinList.get(i));
                    index++;
                }
            }
        } catch (Exception e) {
        }

        return items;
    }

    @Override
    @SuppressLint({"StaticFieldLeak", "InflateParams"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The ad manager and unlock store are created here and a rewarded ad is requested early;
        // setupGrid and the dialog rely on these fields.
        View view = inflater.inflate(R.layout.fragment_skins, null);
        try {
            adManager = new AdsManager(requireActivity());
            skinStore = new AdConfig(requireContext());
            adManager.loadRewarded();
            recyclerView = view.findViewById(R.id.recyclerview);
        } catch (Exception e) {
        }

        return view;
    }
}
