/*
 * Click listener that sends the subcategory screen's back button to the activity's onBackPressed,
 * so it acts like the system back key.
 */
package app.posts;

import android.view.View;

import com.cydedor.fullfeature.ui.activity.category.ActivitySubcategory;

import kotlinjvm.KotlinIntrinsics;

public final class SubcategoryBackClickListener implements View.OnClickListener {
    public final ActivitySubcategory activity;

    public SubcategoryBackClickListener(ActivitySubcategory activitySubcategory) {
        this.activity = activitySubcategory;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivitySubcategory owner = this.activity;
        int i = ActivitySubcategory.STABLE;
        KotlinIntrinsics.checkParameterNotNull("this$0", owner);
        owner.onBackPressed();
    }
}
