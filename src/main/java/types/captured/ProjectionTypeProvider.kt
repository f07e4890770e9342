/*
 * Supplies a projection's type as a zero-argument function, reading it on each call.
 */
package types.captured

import types.KotlinType
import types.TypeProjection

class ProjectionTypeProvider(val projection: TypeProjection) : Function0<KotlinType> {
    override fun invoke(): KotlinType = projection.type
}
