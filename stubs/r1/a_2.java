// Stand-in: androidx.viewbinding.ViewBinding under the name the decompiled bindings implement.
package r1;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
}
