/*
 * Holds the help screen's root, toolbar, category tabs and WebView as final fields. It is the
 * activity counterpart of FragmentHelpBinding, with the same view types.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydedor.fullfeature.ui.view.TabLayoutCategories;

/**
 * Views of the help screen (activity_help).
 */
public final class HelpBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Toolbar tbToolbar;
    public final TabLayoutCategories tlCategories;
    public final WebView wvContent;

    /**
     * The parameters toolbar and webView are stored in tbToolbar and wvContent.
     */
    public HelpBinding(ConstraintLayout root, Toolbar toolbar, TabLayoutCategories tlCategories, WebView webView) {
        this.root = root;
        this.tbToolbar = toolbar;
        this.tlCategories = tlCategories;
        this.wvContent = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
