package app.posts;

import com.cydedor.fullfeature.ui.activity.category.ActivityCategory;

import functional.arity.NullaryFunction;
import kotlincore.Unit;
import kotlinjvm.KotlinIntrinsics;
import kotlinjvm.Lambda;

/**
 * Zero-argument callback that makes the category screen's loader refresh; it always returns Unit.
 */
public final class LoadControllerAction extends Lambda implements NullaryFunction {
    public final ActivityCategory category;

    public LoadControllerAction(ActivityCategory activityCategory) {
        super(0);
        this.category = activityCategory;
    }

    @Override // functional.arity.NullaryFunction
    public final Object invoke() {
        CategoryLoader categoryLoader = this.category.ctrlLoader;
        if (categoryLoader != null) {
            categoryLoader.refresh();
            return Unit.INSTANCE;
        }
        // Throws if ctrlLoader has not been assigned yet, so this must not run before the activity
        // sets it.
        KotlinIntrinsics.throwUninitializedProperty("ctrlLoader");
        throw null;
    }
}
