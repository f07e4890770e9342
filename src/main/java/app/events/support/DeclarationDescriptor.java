/*
 * Root of the descriptor interfaces here: each declaration is annotatable, has a name, an original
 * and a containing declaration, and accepts a DescriptorVisitor with extra data.
 */
package app.events.support;

import Dv.Annotatable;

import bw.NameIdentifier;

public interface DeclarationDescriptor extends Annotatable {
    <R, D> R accept(DescriptorVisitor<R, D> descriptorVisitor, D d);

    DeclarationDescriptor getContainingDeclaration();

    DeclarationDescriptor getOriginal();

    NameIdentifier getName();
}
