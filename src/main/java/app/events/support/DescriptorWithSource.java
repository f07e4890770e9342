/*
 * Adds no members to ModuleOwnedDescriptor, so getSource comes from there.
 */
package app.events.support;

public interface DescriptorWithSource extends ModuleOwnedDescriptor {
}
