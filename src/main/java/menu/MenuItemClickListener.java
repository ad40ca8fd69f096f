/*
 * Handles taps on the home fragment's toolbar menu. The search item moves the fragment's
 * NavController to the search destination and reports the tap as consumed; any other item returns
 * false, which leaves it to other handlers.
 */
package menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.cydedor.fullfeature.ui.activity.main.fragment.home.FragmentHome;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

/**
 * The home tab's toolbar menu: search opens the search tab.
 */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final FragmentHome fragment;

    public MenuItemClickListener(FragmentHome fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            NavHostFragment.findNavController(fragment).navigate(R.id.fragmentSearch);
            return true;
        }
        return false;
    }
}
