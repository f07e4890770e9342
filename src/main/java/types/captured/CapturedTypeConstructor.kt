/*
 * Type constructor for a captured projection: it has no declaration or parameters, is not
 * denotable, and takes its single supertype and its built-ins from the projected type.
 */
package types.captured

import app.events.support.ClassifierDescriptor
import app.events.support.TypeParameterDescriptor
import app.events.support.ListFactory
import types.KotlinType
import types.TypeProjection
import types.Variance
import checker.NewCapturedTypeConstructor
import builtins.KotlinBuiltIns

internal class CapturedTypeConstructor(
    override val projection: TypeProjection
) : ProjectionTypeConstructor {
    /**
     * Starts null and is never assigned within this class.
     */
    var cache: NewCapturedTypeConstructor? = null

    init {
        // Invariant projections are rejected, but only when JVM assertions are enabled.
        assert(projection.projectionKind != Variance.INVARIANT) { "Only nontrivial projections can be captured: $projection" }
    }

    override val declarationDescriptor: ClassifierDescriptor?
        get() = null
    override val isDenotable: Boolean
        get() = false
    override val parameters: List<TypeParameterDescriptor>
        get() = emptyList()
    override val supertypes: Collection<KotlinType>
        get() {
            // For example, out Number gives Number as the supertype, while in Number gives
            // nullable Any.
            val type = if (projection.projectionKind == Variance.OUT_VARIANCE) projection.type else builtIns.nullableAnyType

            return ListFactory.singletonList(type)
        }

    override val builtIns: KotlinBuiltIns
        get() = projection.type.constructor.builtIns

    override fun toString() = "CapturedTypeConstructor($projection)"
}
