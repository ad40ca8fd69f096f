package com.cydedor.fullfeature.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * The state of a list in place of the list: loading (a spinner and a text) or a message with an
 * optional button.
 */
public class StateView extends LinearLayout {
    public final ProgressBar progress;
    public final TextView text;
    public final Button button;

    /**
     * The children are added in code in a fixed order: spinner, text, button. This two-argument
     * constructor is the one layout inflation uses.
     */
    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        button = new Button(context);
        addView(progress);
        addView(text);
        addView(button);
    }

    /**
     * Shows the view with a spinner when loading, the text, and the button when it has a text;
     * the button runs onClick. The mask (Kotlin's default-argument bits) is not needed here.
     */
    public static void show(StateView view, boolean loading, int textRes, int buttonRes, Function0 onClick, int mask) {
        view.setVisibility(VISIBLE);
        view.progress.setVisibility(loading ? VISIBLE : GONE);
        // With textRes 0 the old text stays but is hidden.
        if (textRes != 0) {
            view.text.setText(textRes);
        }
        view.text.setVisibility(textRes != 0 ? VISIBLE : GONE);
        view.button.setVisibility(buttonRes != 0 ? VISIBLE : GONE);
        if (buttonRes != 0) {
            view.button.setText(buttonRes);
        }
        // A null onClick clears any earlier listener, so a stale action never runs.
        view.button.setOnClickListener(onClick == null ? null : (View v) -> onClick.invoke());
    }

    /**
     * Same as show, with the same arguments.
     */
    public static void showState(StateView view, boolean loading, int textRes, int buttonRes, Function0 onClick, int mask) {
        show(view, loading, textRes, buttonRes, onClick, mask);
    }
}
