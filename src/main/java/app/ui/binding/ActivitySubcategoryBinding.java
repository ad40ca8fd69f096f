/*
 * Inflates the subcategory screen's layout and finds its toolbar, post list, state view and ad
 * container by ID, once, in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydedor.fullfeature.ui.view.StateView;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

/**
 * Views of the subcategory screen (activity_subcategory).
 */
public final class ActivitySubcategoryBinding implements ViewBinding {
    public final View root;
    public final Toolbar toolbar;
    public final RecyclerView rvPosts;
    public final StateView svState;
    public final FrameLayout adContainer;

    public ActivitySubcategoryBinding(View root) {
        this.root = root;
        // findViewById returns null when an ID is missing from the inflated tree, so a renamed
        // layout ID shows up later as a null field, not here.
        this.toolbar = root.findViewById(R.id.tb_toolbar);
        this.rvPosts = root.findViewById(R.id.rv_posts);
        this.svState = root.findViewById(R.id.sv_state);
        this.adContainer = root.findViewById(R.id.l_ad_container);
    }

    public static ActivitySubcategoryBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's layout_ attributes from the XML are not turned into
        // layout params here.
        return new ActivitySubcategoryBinding(inflater.inflate(R.layout.activity_subcategory, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
