package app.ads.options;

import java.util.Arrays;

import k5.k_2;

/**
 * Represents default options values.
 */
public final class DefaultAdOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {

    public static final DefaultAdOptions DEFAULT = new DefaultAdOptions();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DefaultAdOptions)) {
            return false;
        }

        // Each comparison is on two nulls, so the outcome depends only on k_2.a(null, null).
        return k_2.a(null, null)
                && k_2.a(null, null)
                && k_2.a(null, null)
                && k_2.a(null, null)
                && k_2.a(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, built from constant values, so every instance hashes the same.
        return Arrays.hashCode(new Object[] {
                Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

}
