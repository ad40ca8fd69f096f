/*
 * Click listener for navigation buttons, with kind choosing the behaviour. Kind 0 casts target to
 * ActivityCategory and calls onBackPressed. Any other kind casts target to FragmentHome and passes
 * the click to its host activity's onMenuButtonClick.
 */
package app.posts;

import android.view.View;

import com.cydedor.fullfeature.ui.activity.category.ActivityCategory;
import com.cydedor.fullfeature.ui.activity.main.fragment.home.FragmentHome;

import base.BaseFragment;
import kotlinjvm.KotlinIntrinsics;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must be the type that kind expects, or onClick fails on the cast.
     */
    public NavClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActivityCategory activity = (ActivityCategory) this.target;
                int stable = ActivityCategory.STABLE;
                KotlinIntrinsics.checkParameterNotNull("this$0", activity);
                activity.onBackPressed();
                break;
            }
            default: {
                BaseFragment fragment = (FragmentHome) this.target;
                int stable = FragmentHome.STABLE;
                KotlinIntrinsics.checkParameterNotNull("this$0", fragment);
                fragment.getHostActivity().onMenuButtonClick();
                break;
            }
        }
    }
}
