/*
 * Holds the help tab's root, toolbar, category tabs and the WebView that shows its content, each
 * final and set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydedor.fullfeature.ui.view.TabLayoutCategories;

/**
 * Views of the help tab (fragment_help).
 */
public final class FragmentHelpBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final TabLayoutCategories tlCategories;
    /**
     * Uses the same view types as HelpBinding, but here the toolbar field is named toolbar rather
     * than tbToolbar.
     */
    public final WebView wvContent;

    public FragmentHelpBinding(ConstraintLayout root, Toolbar toolbar, TabLayoutCategories tlCategories, WebView wvContent) {
        this.root = root;
        this.toolbar = toolbar;
        this.tlCategories = tlCategories;
        this.wvContent = wvContent;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
