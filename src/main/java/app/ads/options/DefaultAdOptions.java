/*
 * Option-less settings value with one shared DEFAULT instance. equals treats any two instances
 * alike, since all of its field comparisons use nulls.
 */
package app.ads.options;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

/**
 * Represents default options values.
 */
public final class DefaultAdOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {

    /**
     * Callers can share this instance instead of creating their own.
     */
    public static final DefaultAdOptions DEFAULT = new DefaultAdOptions();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DefaultAdOptions)) {
            return false;
        }

        // Each comparison is on two nulls, so the outcome depends only on Objects.equal(null, null).
        return Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is fixed, so every instance returns the same hash, which matches equals
        // treating all instances alike.
        return Arrays.hashCode(new Object[] {
                Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

}
