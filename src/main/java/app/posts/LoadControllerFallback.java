package app.posts;

import com.cydedor.fullfeature.ui.activity.category.ActivityCategory;

import functional.arity.NullaryFunction;
import kotlincore.Unit;
import kotlinjvm.KotlinIntrinsics;
import kotlinjvm.Lambda;

/**
 * Zero-argument callback identical in effect to LoadControllerAction: refreshes the category
 * loader, returning Unit.
 */
public final class LoadControllerFallback extends Lambda implements NullaryFunction {
    public final ActivityCategory category;

    public LoadControllerFallback(ActivityCategory activityCategory) {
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
        // Throws when ctrlLoader is still unset at call time.
        KotlinIntrinsics.throwUninitializedProperty("ctrlLoader");
        throw null;
    }
}
