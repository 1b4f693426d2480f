/*
 * Shows the list held in SplashActivity.extraList in a vertical RecyclerView, through an
 * AppsAdapter built when the view is created.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.minecraft.skinsmpce.Activities.SplashActivity;
import com.lorbelix.minecraft.skinsmpce.R;

import adapters.AppsAdapter;

public class AppsFragment extends Fragment {
    @Override
    @SuppressLint("StaticFieldLeak")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The layout is inflated without a parent, so the container's layout params are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_apps, null);
        // Any failure while wiring the list is swallowed, and the inflated view is returned
        // anyway, possibly without an adapter.
        try {
            RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            recyclerView.setAdapter(new AppsAdapter(requireActivity().getApplicationContext(), SplashActivity.extraList));
        } catch (Exception e) {
        }
        return view;
    }
}
