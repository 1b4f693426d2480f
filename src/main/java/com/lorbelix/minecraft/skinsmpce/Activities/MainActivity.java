/*
 * Hosts one fragment at a time in R.id.container and swaps it when a tab is tapped. The index in
 * the tabs array is the tab number used by selectTab: 0 is skins, 1 is favourites and 2 is apps.
 */
package com.lorbelix.minecraft.skinsmpce.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorbelix.minecraft.skinsmpce.R;

import app.fragments.AppsFragment;
import app.fragments.FavouriteFragment;
import app.fragments.SkinsFragment;

/**
 * The main screen: three tabs, skins, favourites and apps, each showing its fragment.
 */
public class MainActivity extends AppCompatActivity {
    public TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tab_skins), findViewById(R.id.tab_favourite), findViewById(R.id.tab_apps)};
        for (int i = 0; i < tabs.length; i++) {
            int tab = i;
            // tab is a fresh local on each pass, so every lambda keeps its own index.
            tabs[i].setOnClickListener(v -> selectTab(tab));
        }
        selectTab(0);
    }

    public void selectTab(int tab) {
        // Every selection builds a new fragment, so going back to a tab rebuilds its list. Any
        // number other than 0 or 1 falls through to the apps fragment.
        Fragment fragment = tab == 0 ? new SkinsFragment() : tab == 1 ? new FavouriteFragment() : new AppsFragment();
        // commitNow applies the swap synchronously, before the tab highlight below changes.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tab);
        }
    }
}
