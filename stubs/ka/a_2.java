// Stand-in: StfalconImageViewer's BuilderData under its obfuscated name: the images, their loader
// and the fields the code sets (a = background colour, b = start position, d = overlay shown).
package ka;

import java.util.List;

import images.ImageBinder;

public class a_2<T> {
    public int a = 0xFF000000;
    public int b;
    public boolean d = true;
    public final List<T> g;
    public final ImageBinder<T> loader;

    public a_2(List<T> images, ImageBinder<T> loader) {
        this.g = images;
        this.loader = loader;
    }
}
