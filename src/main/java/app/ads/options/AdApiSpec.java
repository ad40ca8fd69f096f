package app.ads.options;

/**
 * Marker interface with no members of its own.
 */
public interface AdApiSpec extends i5.a_2.e_2 {}
