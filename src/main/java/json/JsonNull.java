package json;

/**
 * This class represents a JSON {@code null} value.
 */
public final class JsonNull extends JsonElement {

    /**
     * singleton for JsonNull
     */
    public static final JsonNull INSTANCE = new JsonNull();

    /**
     * {@deprecated Use {@link #INSTANCE} instead.}
     */
    @Deprecated
    public JsonNull() {
        super();
    }

    /**
     * All instances of JsonNull have the same hash code since they are indistinguishable
     */
    @Override
    public final int hashCode() {
        // The hash comes from the class, so every instance, including ones built with the
        // deprecated constructor, agrees with equals.
        return JsonNull.class.hashCode();
    }

    /**
     * All instances of JsonNull are equal to each other.
     */
    @Override
    public final boolean equals(Object obj) {
        return (this == obj) || (obj instanceof JsonNull);
    }
}
