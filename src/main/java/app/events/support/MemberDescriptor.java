/*
 * Adds a visibility, returned as an Envelope, to a declaration.
 */
package app.events.support;

public interface MemberDescriptor extends DeclarationDescriptor {
    Envelope getVisibility();
}
