/*
 * A declaration that can report the SourceElement it came from.
 */
package app.events.support;

public interface ModuleOwnedDescriptor extends DeclarationDescriptor {
    SourceElement getSource();
}
