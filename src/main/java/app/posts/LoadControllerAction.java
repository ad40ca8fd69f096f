/*
 * A zero-argument Kotlin function that asks the category activity's loader to refresh and returns
 * Unit. If ctrlLoader has not been assigned yet, it throws the uninitialized-property error
 * instead.
 */
package app.posts;

import com.cydedor.fullfeature.ui.activity.category.ActivityCategory;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinjvm.KotlinIntrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadControllerAction extends Lambda implements Function0 {
    public final ActivityCategory category;

    public LoadControllerAction(ActivityCategory activityCategory) {
        super(0);
        this.category = activityCategory;
    }

    @Override // functional.arity.NullaryFunction
    public final Object invoke() {
        // ctrlLoader is read at call time, not at construction, so the loader may be assigned
        // after this object is created.
        CategoryLoader categoryLoader = this.category.ctrlLoader;
        if (categoryLoader != null) {
            categoryLoader.refresh();
            return Unit.INSTANCE;
        }
        KotlinIntrinsics.throwUninitializedProperty("ctrlLoader");
        throw null;
    }
}
