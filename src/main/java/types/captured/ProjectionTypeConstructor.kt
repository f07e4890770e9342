/*
 * Type constructor that is also a captured-type marker and exposes the projection it was built
 * from.
 */
package types.captured

import types.TypeConstructor
import types.TypeProjection
import model.CapturedTypeConstructorMarker

internal interface ProjectionTypeConstructor : TypeConstructor, CapturedTypeConstructorMarker {
    val projection: TypeProjection
}
