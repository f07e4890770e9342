/*
 * A classifier with modality that reports isData and its own type parameters.
 */
package app.events.support;

import java.util.List;

public interface ClassDescriptor extends ClassifierDescriptor, DescriptorWithModality, BasicConfig<ClassDescriptor> {
    boolean isData();

    List<TypeParameterDescriptor> getTypeParameters();
}
