/*
 * Handles a click in one of two ways chosen by kind. Kind 0 takes a SeedController, copies its
 * post's key to the clipboard under the label "Seed Key", then shows a toast naming the MCPE
 * versions the post supports. Any other kind runs an optional no-argument function and does
 * nothing when that function is null.
 */
package app.ads2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.catalog.Post;

import com.cydedor.fullfeature.App;

import functional.arity.NullaryFunction;

import java.util.Iterator;

import runtime.KotlinIntrinsics;

import kotlin.text.StringsKt;

import sections.SeedController;

public final class SeedCopyClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SeedCopyClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SeedController seedController = (SeedController) this.target;
                KotlinIntrinsics.checkNotNullParameter("", seedController);
                ClipboardManager clipboard = (ClipboardManager) seedController.activity.getSystemService("clipboard");

                ClipData clipData = ClipData.newPlainText("Seed Key", seedController.post.getKey());
                // Without a clipboard service the copy is skipped, but the toast is still shown.
                if (clipboard != null)
                    clipboard.setPrimaryClip(clipData);

                // Builds a comma separated list of the supported versions, ending with a period.
                int versionCount = seedController.post.getVersions().size();
                String versionsText = "";
                int count = 0;
                Iterator iterator = seedController.post.getVersions().iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Post.Version version = (Post.Version) next;
                    count++;
                    // Keeps the text after the first '=' and before the next ')' of each version's
                    // string. For example, "V(a=1.2)" gives "1.2". Two versions "1.2" and "1.3"
                    // produce "1.2, 1.3.". A string with no '=' makes get(1) throw.
                    versionsText = versionsText + (StringsKt.split((CharSequence) StringsKt.split((CharSequence) version.toString(), new char[]{'='}, false, 0).get(1), new char[]{')'}, false, 0).get(0)) + (count == versionCount ? "." : ", ");
                }

                // With no versions, the message ends right after "MCPE ".
                App.AppHelpers.showToast("Only for MCPE " + versionsText, true);
                return;
            }

            default: {
                NullaryFunction action = (NullaryFunction) this.target;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
        }
    }
}
