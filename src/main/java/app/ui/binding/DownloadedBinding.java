/*
 * Holds the Downloaded tab's root, post list, state view, toolbar and category tabs as final
 * fields set once by the constructor. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydedor.fullfeature.ui.view.StateView;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;

/**
 * Views of the Downloaded tab (fragment_downloaded).
 */
public final class DownloadedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvPosts;
    public final StateView svState;
    public final Toolbar tbToolbar;
    public final TabLayoutCategories tlCategories;

    /**
     * Arguments are taken by position. The toolbar field here is named tbToolbar, while the
     * Favourites binding names the same kind of view toolbar.
     */
    public DownloadedBinding(ConstraintLayout root, RecyclerView rvPosts, StateView svState, Toolbar tbToolbar,
            TabLayoutCategories tlCategories) {
        this.root = root;
        this.rvPosts = rvPosts;
        this.svState = svState;
        this.tbToolbar = tbToolbar;
        this.tlCategories = tlCategories;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
