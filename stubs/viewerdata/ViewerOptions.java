// Stand-in: StfalconImageViewer's builder options under the name the code uses; the
// setters fill the same fields as ka.a_2.
package viewerdata;

import java.util.List;

import images.ImageBinder;

public class ViewerOptions<T> extends ka.a_2<T> {
    public ViewerOptions(List<T> images, ImageBinder<T> loader) {
        super(images, loader);
    }

    public void setStartPosition(int position) {
        b = position;
    }

    public void setBackgroundColor(int color) {
        a = color;
    }

    public void setShowTitle(boolean show) {
        d = show;
    }

    public List<T> getImages() {
        return g;
    }
}
