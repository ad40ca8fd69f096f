/*
 * Marks Play services API options as present. Its equals and hashCode both throw a
 * NullPointerException when called.
 */
package app.ads.options;

public final class AdOptionsHolder implements com.google.android.gms.common.api.Api.ApiOptions.HasOptions {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
