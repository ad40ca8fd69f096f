package app.browse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.io.File;

/**
 * Predicate over File that accepts names ending in .mcaddon, .mcpack, .mcworld or .zip; any other
 * name gives false.
 */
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
        // Checks run in order and the first matching suffix returns true; matching is whatever
        // kc.i_2.k does, so case handling rests on it.
        if (!kc.i_2.k(name, ".mcaddon")) {
            String value = it.getName();
            dc.i_2.e("it.name", value);
            if (!kc.i_2.k(value, ".mcpack")) {
                String value2 = it.getName();
                dc.i_2.e("it.name", value2);
                if (!kc.i_2.k(value2, ".mcworld")) {
                    String value3 = it.getName();
                    dc.i_2.e("it.name", value3);
                    if (!kc.i_2.k(value3, ".zip")) {
                        z = false;
                        return Boolean.valueOf(z);
                    }
                }
            }
        }
        z = true;
        return Boolean.valueOf(z);
    }
}
