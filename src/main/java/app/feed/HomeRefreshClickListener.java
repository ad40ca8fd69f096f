/*
 * Click listener that forwards a tap to the host activity's onMenuButtonClick, reaching it through
 * the fragment stored at construction.
 */
package app.feed;

import android.view.View;

import com.cydedor.fullfeature.ui.activity.main.fragment.home_v1.FragmentHomeV1;

import dc.Intrinsics;
import base.BaseFragment;

public final class HomeRefreshClickListener implements View.OnClickListener {
    public final FragmentHomeV1 fragment;

    public HomeRefreshClickListener(FragmentHomeV1 fragmentHomeV1) {
        this.fragment = fragmentHomeV1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The fragment is used here through its BaseFragment type, so only base-class members such
        // as getHostActivity are reached.
        BaseFragment this$0 = this.fragment;
        int default_PAGE = FragmentHomeV1.DEFAULT_PAGE;
        Intrinsics.f("this$0", this$0);
        this$0.getHostActivity().onMenuButtonClick();
    }
}
