/*
 * Holds the home tab's root, category list, state view and toolbar as final fields set once in the
 * constructor. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydedor.fullfeature.ui.view.StateView;

/**
 * Views of the home tab (fragment_home).
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The home tab's list holds categories, where the other tabs' bindings hold an rvPosts list.
     */
    public final RecyclerView rvCategories;
    public final StateView svState;
    public final Toolbar toolbar;

    public FragmentHomeBinding(ConstraintLayout root, RecyclerView rvCategories, StateView svState, Toolbar toolbar) {
        this.root = root;
        this.rvCategories = rvCategories;
        this.svState = svState;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
