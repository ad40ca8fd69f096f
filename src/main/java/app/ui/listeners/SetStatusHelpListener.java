/*
 * Click handler for one of three status options. It stores this option's index in a shared int
 * holder and redraws the three option rows, so only this one shows the done icon at the end.
 */
package app.ui.listeners;

import android.view.View;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Ref;

import binding.StatusViewsBinding;

public final class SetStatusHelpListener implements View.OnClickListener {

    public final Ref.IntRef selection;
    public final StatusViewsBinding views;

    public SetStatusHelpListener(Ref.IntRef selection, StatusViewsBinding views) {
        this.selection = selection;
        this.views = views;
    }

    @Override
    public final void onClick(View view) {
        Ref.IntRef $selection = this.selection;
        StatusViewsBinding $views = this.views;
        KotlinIntrinsics.checkNotNullParameter("$selection", $selection);
        KotlinIntrinsics.checkNotNullParameter("$views", $views);
        // 2 selects "help" and marks it with the done icon.
        $selection.element = 2;
        // Every row is reset, not just the previous pick, so one checkmark holds whatever was
        // chosen before; each row keeps its own icon at the start, and 0 means no drawable.
        $views.notWorking.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_not_working, 0, 0, 0);
        $views.notDownloading.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_not_downloading, 0, 0, 0);
        // The done icon goes in the end slot, the third argument of the relative setter, so it
        // follows layout direction.
        $views.help.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_help, 0, R.drawable.ic_done, 0);
    }
}
