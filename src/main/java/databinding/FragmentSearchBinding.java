/*
 * Keeps the search tab's views as passed to the constructor, with no lookup: the query field and
 * its cancel icon, the post list, the state view and the two tab rows. getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydedor.fullfeature.ui.view.StateView;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;
import com.cydedor.fullfeature.ui.view.TabLayoutSubcategories;

/**
 * Views of the search tab (fragment_search).
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * ViewClickListener clears this field when the cancel icon is tapped, reaching it through the
     * fragment's binding cast to this type.
     */
    public final EditText etInput;
    public final ImageView ivCancel;
    public final RecyclerView rvPosts;
    public final StateView svState;
    public final TabLayoutCategories tlCategories;
    public final TabLayoutSubcategories tlSubcategories;

    /**
     * Values are stored as given; nothing is checked for null.
     */
    public FragmentSearchBinding(ConstraintLayout root, EditText etInput, ImageView ivCancel, RecyclerView rvPosts,
            StateView svState, TabLayoutCategories tlCategories, TabLayoutSubcategories tlSubcategories) {
        this.root = root;
        this.etInput = etInput;
        this.ivCancel = ivCancel;
        this.rvPosts = rvPosts;
        this.svState = svState;
        this.tlCategories = tlCategories;
        this.tlSubcategories = tlSubcategories;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
