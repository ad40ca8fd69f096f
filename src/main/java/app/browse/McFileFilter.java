/*
 * A shared predicate over File objects that returns Boolean.TRUE when the file name contains
 * .mcaddon, .mcpack, .mcworld or .zip anywhere in it, and Boolean.FALSE otherwise. It matches
 * substrings, not extensions.
 */
package app.browse;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.io.File;

public final class McFileFilter extends Lambda implements Function1 {
    public static final McFileFilter INSTANCE = new McFileFilter();

    public McFileFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        File it = (File) p1;
        String name = it.getName();
        dc.i_2.e("it.name", name);
        boolean z;
        // Checks run in order and the first name that contains one of the suffixes returns true;
        // StringsKt.contains is told not to ignore case.
        if (!StringsKt.contains(name, ".mcaddon", false)) {
            String value = it.getName();
            dc.i_2.e("it.name", value);
            if (!StringsKt.contains(value, ".mcpack", false)) {
                String value2 = it.getName();
                dc.i_2.e("it.name", value2);
                if (!StringsKt.contains(value2, ".mcworld", false)) {
                    String value3 = it.getName();
                    dc.i_2.e("it.name", value3);
                    // Because this is a substring test, "map.zip.bak" returns true, while
                    // "MAP.ZIP" returns false since case counts.
                    if (!StringsKt.contains(value3, ".zip", false)) {
                        z = false;
                        return Boolean.valueOf(z);
                    }
                }
            }
        }
        // Reached as soon as any one of the four checks matched.
        z = true;
        return Boolean.valueOf(z);
    }
}
