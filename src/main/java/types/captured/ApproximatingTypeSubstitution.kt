/*
 * Wraps another TypeSubstitution and forwards emptiness, annotation filtering, out-approximation
 * and top-level substitution to it, while reporting that captured types should be approximated.
 * Lookups are the one place results change: each projection found is passed through
 * captureProjection.
 */
package types.captured

import app.events.support.TypeParameterDescriptor
import annotations.Annotations
import capture.captureProjection
import types.KotlinType
import types.TypeProjection
import types.TypeSubstitution
import types.Variance

internal class ApproximatingTypeSubstitution(val substitution: TypeSubstitution) : TypeSubstitution() {

    override val isEmpty: Boolean
        get() = substitution.isEmpty

    override fun approximateCapturedTypes(): Boolean = true

    override fun filterAnnotations(annotations: Annotations): Annotations = substitution.filterAnnotations(annotations)

    override fun get(type: KotlinType): TypeProjection? {
        val projection = substitution[type]
        return if (projection != null)
            // A missing projection yields null, and typeParameter is null when the type's
            // classifier is not a type parameter.
            captureProjection(
                projection,
                typeParameter = type.constructor.declarationDescriptor as? TypeParameterDescriptor?
            )
        else null
    }

    override fun approximatesOut(): Boolean {
        return substitution.approximatesOut()
    }

    override fun substitute(topLevelType: KotlinType, position: Variance): KotlinType? =
        substitution.substitute(topLevelType, position)
}
