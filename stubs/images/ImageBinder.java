// Stand-in: StfalconImageViewer's ImageLoader (com.stfalcon.imageviewer.loader.ImageLoader) under the
// name the code uses; bind = loadImage.
package images;

import android.widget.ImageView;

public interface ImageBinder<T> {
    void bind(ImageView view, T item);
}
