package app.browse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cydedor.fullfeature.App;
import com.karumi.dexter.listener.OnDialogButtonClickListener;

/**
 * A dialog button; kind 4 is the "storage permission needed" dialog of a download row (target):
 * it opens the app's settings page, where the permission can be granted.
 */
public final class DialogClickHandler implements OnDialogButtonClickListener {

    public final int kind;
    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick() {
        // Other kinds do nothing.
        if (this.kind == 4) {
            Context context = App.AppHelpers.getApp();
            // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK. The
            // package URI selects this app's settings page.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
