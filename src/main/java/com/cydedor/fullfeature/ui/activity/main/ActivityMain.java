/*
 * Sets up the main layout and links the side menu to the navigation host's controller, so a menu
 * item whose id matches a destination opens that tab. onMenuButtonClick opens the menu on request.
 */
package com.cydedor.fullfeature.ui.activity.main;

import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import base.BaseActivity;
import data.AppPreferences;

/**
 * The main screen: hosts the tabs in a navigation host; the side menu, opened from the tabs'
 * menu button, picks a tab.
 */
public final class ActivityMain extends BaseActivity {

    public final AppPreferences settings = new AppPreferences();
    public DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawer = findViewById(R.id.dl_main);
        // The cast needs R.id.nav_host to be a NavHostFragment in activity_main.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host);
        NavigationView menu = findViewById(R.id.nv_menu);
        NavigationUI.setupWithNavController(menu, host.getNavController());
    }

    public void onMenuButtonClick() {
        // drawer is set in onCreate, so this may only run after it.
        drawer.openDrawer(GravityCompat.START);
    }
}
