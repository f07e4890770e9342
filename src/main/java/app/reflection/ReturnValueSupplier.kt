/*
 * Resolves the container of the buttonWidth context's owner, then asks that context's constant
 * loader for the property's constant, using the descriptor's return type.
 */
package app.reflection

import constants.ConstantValue
import descriptors.CallableDescriptor
import metadata.PropertyProto
import types.TypeInfo

/**
 * Loads the constant of a property from the container it is resolved in.
 */
class ReturnValueSupplier(
    val resolver: ArtistEntityPageState,
    val parameters: PropertyProto,
    val function: CallableDescriptor
) : () -> ConstantValue? {

    override fun invoke(): ConstantValue? {
        val agg: ResolutionContext = resolver.buttonWidth
        // The !! throws when the owner cannot be resolved, so invoke fails instead of returning
        // null.
        val t: DeclarationContainer = resolver.resolve(agg.owner)!!

        val r = agg.components.constantLoader
        val re: TypeInfo = function.returnType

        return r.loadPropertyConstant(t, parameters, re) as ConstantValue?
    }


}
