/*
 * Visitor over declarations, with one generic entry point and one method for each reference kind.
 * Only visitDescriptor uses the R and D type parameters. The per-kind methods take and return
 * Object, so a caller has to cast what they return.
 */
package app.events.support;

import Fv.ClassRef;

import Fv.PropertyRef;

import Fv.PropertyGetterRef;

import Fv.FunctionRef;

import Fv.TypeAliasRef;

import Fv.ValueParameterRef;

import Fv.ConstructorRef;

import Fv.TypeParameterRef;

import Fv.PackageRef;

import Fv.ReceiverRef;

import Fv.ModuleRef;

import Fv.EnumEntryRef;

public interface DescriptorVisitor<R, D> {
    /**
     * This entry takes a FollowRequestsViewModel, while each per-kind method below takes a
     * reference object from the imported reference types.
     */
    R visitDescriptor(FollowRequestsViewModel followRequestsViewModel, D data);

    Object visitClass(ClassRef classRef, Object data);

    Object visitEnumEntry(EnumEntryRef enumEntryRef, Object data);

    Object visitFunction(FunctionRef functionRef, Object data);

    Object visitModule(ModuleRef moduleRef, Object data);

    Object visitPackage(PackageRef packageRef, Object data);

    Object visitProperty(PropertyRef propertyRef, Object data);

    Object visitPropertyGetter(PropertyGetterRef propertyGetterRef, Object data);

    Object visitReceiver(ReceiverRef receiverRef, Object data);

    Object visitConstructor(ConstructorRef constructorRef, Object data);

    Object visitTypeAlias(TypeAliasRef typeAliasRef, Object data);

    Object visitTypeParameter(TypeParameterRef typeParameterRef, Object data);

    Object visitValueParameter(ValueParameterRef valueParameterRef, Object data);
}
