package app.ads.options;

public final class AdOptionsHolder implements i5.a_2.c_2 {
    @Override
    public final boolean equals(Object other) {
        // Both equals and hashCode throw a NullPointerException, so instances cannot be used as
        // map keys or compared.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
