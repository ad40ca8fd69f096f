/*
 * Click handler that sends a back press to the activity hosting the downloaded-posts fragment, so
 * a tapped back control acts like the system back button.
 */
package downloaded;

import android.view.View;

import com.cydedor.fullfeature.ui.activity.main.fragment.downloaded.FragmentDownloaded;

import dc.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final FragmentDownloaded fragment;

    public BackClickListener(FragmentDownloaded fragmentDownloaded) {
        this.fragment = fragmentDownloaded;
    }

    @Override
    public final void onClick(View view) {
        FragmentDownloaded fragmentDownloaded = this.fragment;
        int i = FragmentDownloaded.defaultIndex;
        Intrinsics.f("this$0", fragmentDownloaded);
        // requireActivity throws IllegalStateException when the fragment is no longer attached, so
        // a click that arrives after detach fails here.
        fragmentDownloaded.requireActivity().onBackPressed();
    }
}
