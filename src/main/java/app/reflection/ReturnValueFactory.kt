package app.reflection

import constants.ConstantValue
import descriptors.CallableDescriptor
import metadata.PropertyProto
import types.TypeInfo

/**
 * Loads the initializer value of a property from the container it is resolved in.
 */
class ReturnValueFactory(
    val resolver: ArtistEntityPageState,
    val parameters: PropertyProto,
    val function: CallableDescriptor
) : () -> ConstantValue? {

    override fun invoke(): ConstantValue? {
        val agg: ResolutionContext = resolver.buttonWidth
        // The !! throws NullPointerException when the owner does not resolve to a container.
        val t: DeclarationContainer = resolver.resolve(agg.owner)!!

        val d = agg.components.constantLoader
        val re: TypeInfo = function.returnType

        // Reads the initializer, not the constant. A non-ConstantValue result throws
        // ClassCastException.
        return d.loadPropertyInitializer(t, parameters, re) as ConstantValue?
    }


}
