package common;

/**
 * A type with no members, only marking its implementers.
 */
public interface Marker {
}
