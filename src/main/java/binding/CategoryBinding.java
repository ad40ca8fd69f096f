/*
 * Holds the category screen's views, found once by id in the inflated activity_category tree:
 * inflate builds the tree, and the constructor looks up the toolbar, the subcategory list, the
 * state view and the ad container inside it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydedor.fullfeature.ui.view.StateView;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

/**
 * Views of the category screen (activity_category).
 */
public final class CategoryBinding implements ViewBinding {
    public final View root;
    public final Toolbar toolbar;
    public final RecyclerView rvSubcategories;
    public final StateView svState;
    public final FrameLayout adContainer;

    public CategoryBinding(View root) {
        this.root = root;
        // findViewById yields null for an id the layout lacks, so each field is only as present as
        // its view in the layout.
        this.toolbar = root.findViewById(R.id.tb_toolbar);
        this.rvSubcategories = root.findViewById(R.id.rv_subcategories);
        this.svState = root.findViewById(R.id.sv_state);
        this.adContainer = root.findViewById(R.id.l_ad_container);
    }

    public static CategoryBinding inflate(LayoutInflater inflater) {
        return new CategoryBinding(inflater.inflate(R.layout.activity_category, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
