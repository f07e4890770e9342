/*
 * Marks where a declaration came from and holds the shared no-source value.
 */
package app.events.support;

public interface SourceElement {
    /**
     * Interface fields are implicitly static and final, so every implementer and caller sees this
     * one instance.
     */
    public static final NoSourceElement NO_SOURCE = new NoSourceElement();
}
