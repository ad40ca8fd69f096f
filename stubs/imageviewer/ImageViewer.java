// Stand-in: StfalconImageViewer under the name the code uses: the viewer dialog of la.a_2.
package imageviewer;

import android.app.Dialog;
import android.content.Context;

import viewerdata.ViewerOptions;

public class ImageViewer<T> extends la.a_2<T> {
    public ImageViewer(Context context, ViewerOptions<T> options) {
        super(context, options);
    }

    public void setFullscreen(boolean fullscreen) {
        c = fullscreen;
    }

    public Dialog getDialog() {
        return a;
    }
}
