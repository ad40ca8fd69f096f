/*
 * Kotlin one-argument callback for the help screen's category tabs. Invoking it loads the picked
 * category's slug into the fragment's web view and returns Unit.
 */
package tabs;

import com.cydedor.fullfeature.ui.activity.main.fragment.help.FragmentHelp;

import app.catalog.Category;
import app.ui.binding.FragmentHelpBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the help page of the picked tab, whose slug holds the page address.
 */
public final class CategorySelectedListener extends Lambda<Unit> implements Function1<Category, Unit> {
    public final FragmentHelp fragment;

    public CategorySelectedListener(FragmentHelp fragment) {
        super(1);
        // The arity 1 passed to Lambda matches invoke's single Category argument.
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Category category) {
        ((FragmentHelpBinding) fragment.binding).wvContent.loadUrl(category.slug);
        return Unit.INSTANCE;
    }
}
