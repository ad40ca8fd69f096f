/*
 * Holds the views of the home tab with category and subcategory tabs, handed in already found. The
 * constructor stores them as they are and looks nothing up, and getRoot gives back the root.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydedor.fullfeature.ui.view.StateView;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;
import com.cydedor.fullfeature.ui.view.TabLayoutSubcategories;

/**
 * Views of the home tab with category and subcategory tabs (fragment_home_v1).
 */
public final class FragmentHomeV1Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvPosts;
    public final StateView svState;
    public final Toolbar toolbar;
    /**
     * The two tab rows are this app's TabLayoutCategories and TabLayoutSubcategories, whose tab
     * tags carry the picked Category and Subcategory.
     */
    public final TabLayoutCategories tlCategories;
    public final TabLayoutSubcategories tlSubcategories;

    /**
     * No argument is checked, so a null view stays null in its field.
     */
    public FragmentHomeV1Binding(ConstraintLayout root, RecyclerView rvPosts, StateView svState, Toolbar toolbar,
            TabLayoutCategories tlCategories, TabLayoutSubcategories tlSubcategories) {
        this.root = root;
        this.rvPosts = rvPosts;
        this.svState = svState;
        this.toolbar = toolbar;
        this.tlCategories = tlCategories;
        this.tlSubcategories = tlSubcategories;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
