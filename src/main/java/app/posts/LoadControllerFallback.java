/*
 * A zero-argument Kotlin function that calls refresh on the category activity's loader and returns
 * Unit. If ctrlLoader is still null, it throws the uninitialized-property error.
 */
package app.posts;

import com.cydedor.fullfeature.ui.activity.category.ActivityCategory;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinjvm.KotlinIntrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadControllerFallback extends Lambda implements Function0 {
    public final ActivityCategory category;

    public LoadControllerFallback(ActivityCategory activityCategory) {
        super(0);
        this.category = activityCategory;
    }

    @Override // functional.arity.NullaryFunction
    public final Object invoke() {
        // The loader is looked up when invoked, so this object can be made before the activity
        // sets ctrlLoader.
        CategoryLoader categoryLoader = this.category.ctrlLoader;
        if (categoryLoader != null) {
            categoryLoader.refresh();
            return Unit.INSTANCE;
        }
        KotlinIntrinsics.throwUninitializedProperty("ctrlLoader");
        throw null;
    }
}
