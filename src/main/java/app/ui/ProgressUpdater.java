/*
 * A callback that takes an Integer and sets it as the progress of the controller's downloadButton.
 * A null argument fails at intValue with NullPointerException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProgressUpdater extends Lambda implements Function1 {
    public final DownloadItemController controller;

    public ProgressUpdater(DownloadItemController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        this.controller.downloadButton.setProgress(num.intValue());
        return sb.i_2.a;
    }
}
