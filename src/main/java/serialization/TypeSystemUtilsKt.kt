/*
 * Collects top-level helpers. One builds a density context from a Context's display density and
 * font scale. Another runs a recursive lower-bound search over types, using a shared HashSet to
 * stop on revisits. The last two find polymorphic serializers and fall back to D1.d_2.d when
 * Xw.b_2's own lookup gives null.
 */
package serialization

import android.content.Context
import java.util.HashSet

public fun createDensityContext(context: Context): W1.f_2 {
    val fontScale = context.resources.configuration.fontScale
    return W1.f_2(
        context.resources.displayMetrics.density,
        fontScale,
        X1.b_2.a(fontScale) ?: W1.q_2(fontScale)
    )
}

public fun vw.e_2.findLowerBound(set: HashSet<Any?>): vw.e_2? {
    val context = tw.r_2
    val captureType = context.H(this)
    // A type already in set yields null, which ends cycles. The same set is shared by every
    // recursive call.
    if (set.add(captureType)) {
        val projection = tw.b_2.a_2.q(captureType)
        // When q gives null and B is false for the captured type, this is returned unchanged.
        if (projection == null) {
            if (tw.b_2.a_2.B(captureType)) {
                if (this !is sw.F_2) {
                    throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $this, ${this::class}")
                }
                val functionType = ew.k_2.i(this) ?: return null
                val nestedType = functionType.findLowerBound(set) ?: return null
                if (!tw.b_2.a_2.G(this)) {
                    return nestedType
                }
                if (!tw.b_2.a_2.G(nestedType) &&
                    (nestedType !is vw.g_2 || !tw.b_2.a_2.H(nestedType))
                ) {
                    return context.q0(nestedType)
                }
            }
            return this
        }
        // Otherwise the projection's upper bound from So.G_2.f is searched recursively. A null
        // result falls through to the final return of null.
        if (projection !is Cv.f0_2) {
            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $projection, ${projection::class}")
        }
        val upperBound = So.G_2.f(projection)
        val nestedType = upperBound.findLowerBound(set)
        if (nestedType != null) {
            val isCapture = tw.b_2.a_2.B(context.H(upperBound)) ||
                (upperBound is vw.g_2 && tw.b_2.a_2.H(upperBound))
            if (nestedType is vw.g_2 && tw.b_2.a_2.H(nestedType) &&
                tw.b_2.a_2.G(this) && isCapture
            ) {
                return context.q0(upperBound)
            }
            if (!tw.b_2.a_2.G(nestedType) && tw.b_2.a_2.E(this)) {
                return context.q0(nestedType)
            }
            return nestedType
        }
    }
    return null
}

public fun Xw.b_2<*>.findPolymorphicSerializer(
    decoder: Ww.a_2,
    klassName: String?,
): ObjectSerializer<*> = a(decoder, klassName)
        ?: D1.d_2.d(klassName, c())

/**
 * Falls back to D1.d_2.d with the runtime class's simple name, or with its toString when it has
 * none, as for anonymous objects.
 */
public fun Xw.b_2<*>.findSerializerForValue(
    encoder: Ww.d_2,
    value: Any,
): ObjectSerializer<*> = b(encoder, value)
        ?: run {
            val subClass = value::class
            D1.d_2.d(subClass.simpleName ?: subClass.toString(), c())
        }
