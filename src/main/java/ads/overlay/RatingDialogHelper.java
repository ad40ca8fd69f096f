package ads.overlay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads2.ImageClickListener;
import app.ui.listeners.InvokeFalseListener;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.yandex.metrica.YandexMetrica;

import functional.arity.NullaryFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rating prompt: asks whether the user likes the app, and on a yes hands on to the store's
 * page of the app.
 */
public final class RatingDialogHelper {

    /** Shows the prompt; the listener gets true for "yes" and false for "no". */
    public static void askForRating(Activity activity, Function1<? super Boolean, Unit> listener) {
        Dialog dialog = new Dialog(activity);
        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_rating, null, false);
        dialog.setContentView(view);
        view.findViewById(R.id.btn_yes).setOnClickListener(new ImageClickListener(1, listener, dialog));
        view.findViewById(R.id.btn_no).setOnClickListener(new InvokeFalseListener(listener, dialog));
        // Counted when the prompt is shown, before the user answers.
        YandexMetrica.reportEvent("ShowRateDialog");
        dialog.show();
    }

    /** Opens the store's page of this app, then runs onDone. */
    public static void handleRatingSuccess(Activity activity, NullaryFunction onDone) {
        // A market: link needs a store app. Without one, startActivity throws
        // ActivityNotFoundException and onDone does not run.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        // Runs as soon as the store is asked to open, not when the user comes back.
        onDone.invoke();
    }
}
