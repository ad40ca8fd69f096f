/*
 * Empty class that only implements Marker, adding no members of its own.
 */
package app.ui.home;

import common.Marker;

public final class PlaceholderHolder implements Marker {
}
