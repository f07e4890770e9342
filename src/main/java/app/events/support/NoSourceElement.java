/*
 * The SourceElement for declarations that have no source; its toString returns the NO_SOURCE
 * marker.
 */
package app.events.support;

public final class NoSourceElement implements SourceElement {
    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
