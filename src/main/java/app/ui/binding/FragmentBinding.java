/*
 * Has the same shape as the Downloaded tab's binding (root, post list, state view, toolbar and
 * category tabs), but for the Favourites tab. Every field is final and set once.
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
 * Views of the Favourites tab (fragment_favourites).
 */
public final class FragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvPosts;
    public final StateView svState;
    public final Toolbar toolbar;
    public final TabLayoutCategories tlCategories;

    /**
     * Nothing is checked here: a null view is stored as null and only shows up when a caller
     * touches that field.
     */
    public FragmentBinding(ConstraintLayout root, RecyclerView rvPosts, StateView svState, Toolbar toolbar,
            TabLayoutCategories tlCategories) {
        this.root = root;
        this.rvPosts = rvPosts;
        this.svState = svState;
        this.toolbar = toolbar;
        this.tlCategories = tlCategories;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
