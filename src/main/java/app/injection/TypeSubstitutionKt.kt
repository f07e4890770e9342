/*
 * Groups standalone helpers: a message for an empty random range, color building cached on its
 * input, random ints over a closed range, and copying of type parameters. substituteTypeParameters
 * works in two passes. First it copies every parameter and maps the old parameter to the new one.
 * Then it substitutes each upper bound into the copies and marks each copy done.
 */
package app.injection

import Cv.f0_2
import Fv.Z_2
import G0.J0_2
import G0.K0_2
import G0.z0_2
import f1.a0_2
import java.util.ArrayList
import java.util.HashMap
import kotlin.random.Random
import sw.e0_2
import sw.k0_2
import sw.l0_2
import sw.m0_2
import sw.p0_2
import sw.u0_2

fun randomRangeEmptyMessage(from: Number, until: Number): String {
    // For example, (5, 5) gives "Random range is empty: [5, 5).", using half-open notation.
    return "Random range is empty: [" + from + ", " + until + ")."
}

// Builds the colors once and caches them on the color scheme
fun defaultColors(colorScheme: J0_2): z0_2 {
    // The P field on colorScheme is the cache; the first call fills it and later calls return it.
    val cached = colorScheme.P
    if (cached == null) {
        // The twelve constructor arguments are positional, so their order must stay fixed.
        val colors = z0_2(
            K0_2.d(colorScheme, K0.b_2.c),
            a0_2.l,
            K0_2.d(colorScheme, K0.b_2.a),
            a0_2.l,
            a0_2.b(0.38f, K0_2.d(colorScheme, K0.b_2.b)),
            a0_2.l,
            a0_2.b(0.38f, K0_2.d(colorScheme, K0.b_2.b)),
            K0_2.d(colorScheme, K0.b_2.a),
            K0_2.d(colorScheme, K0.b_2.f),
            a0_2.b(0.38f, K0_2.d(colorScheme, K0.b_2.b)),
            a0_2.b(0.38f, K0_2.d(colorScheme, K0.b_2.e)),
            a0_2.b(0.38f, K0_2.d(colorScheme, K0.b_2.b))
        )
        colorScheme.P = colors
        return colors
    }
    return cached
}

/**
 * Returns a value between first and last inclusive.
 */
fun Random.nextIntInRange(range: IntRange): Int {
    var n = range.first
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: " + range)
    }
    var last = range.last
    // For 3..7 this calls nextInt(3, 8), because the upper bound of nextInt is exclusive.
    if (last < Integer.MAX_VALUE) {
        last++
        return nextInt(n, last)
    }
    // When last is Int.MAX_VALUE the bound is shifted instead. For example, 10..MAX_VALUE calls
    // nextInt(9, MAX_VALUE) + 1, which gives 10 to MAX_VALUE.
    if (n > Integer.MIN_VALUE) {
        n--
        return nextInt(n, last) + 1
    }
    // Only the full Int range reaches this line, and plain nextInt() covers it.
    return nextInt()
}

fun substituteTypeParameters(
    typeParameters: List<f0_2>,
    originalSubstitution: l0_2,
    newContainingDeclaration: Cv.k_2,
    result: ArrayList<in Fv.m_2>
): p0_2 {
    // Passes no changed flag, and turns a null result into an AssertionError.
    val substitutor = substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
    if (substitutor == null) {
        throw AssertionError("Substitution failed")
    }
    return substitutor
}

fun substituteTypeParameters(
    typeParameters: List<f0_2>,
    originalSubstitution: l0_2,
    newContainingDeclaration: Cv.k_2,
    result: MutableList<in Fv.m_2>,
    changed: BooleanArray?
): p0_2? {
    val substitutionMap = HashMap<Any, k0_2>()
    val copies = HashMap<f0_2, Any>()
    var index = 0
    for (typeParameter in typeParameters) {
        // Copies keep their position as a zero-based index under the new containing declaration.
        val copy = Z_2.M0(
            newContainingDeclaration,
            typeParameter.annotations,
            typeParameter.w(),
            typeParameter.y(),
            typeParameter.name,
            index,
            typeParameter.K()
        )
        substitutionMap.put(typeParameter.j(), k0_2(copy.p()))
        copies.put(typeParameter, copy)
        // Copies are appended to result before any bound is substituted, so they stay there even
        // when the method later returns null.
        result.add(copy)
        index++
    }
    val substitution = e0_2(substitutionMap)
    val substitutor = p0_2.f(originalSubstitution, substitution)
    // The second substitutor wraps originalSubstitution in m0_2. The check below picks it for
    // bounds whose classifier fails the test.
    val fallbackSubstitutor = p0_2.f(m0_2(originalSubstitution), substitution)
    for (typeParameter in typeParameters) {
        val copy = copies.get(typeParameter) as Z_2
        for (upperBound in typeParameter.upperBounds) {
            val classifier = upperBound.M0().b()
            val substitutedBound = (if (classifier is f0_2 && So.G_2.h(classifier, null, 6)) substitutor else fallbackSubstitutor)
                .j(upperBound, u0_2.OUT_VARIANCE)
            // One bound that cannot be substituted makes the whole call return null.
            if (substitutedBound == null) {
                return null
            }
            // changed[0] is only ever set to true here and is never reset to false. An identity
            // change of any bound sets it.
            if (substitutedBound !== upperBound && changed != null) {
                changed[0] = true
            }
            if (copy.m) {
                throw IllegalStateException("Type parameter descriptor is already initialized: " + copy.O0())
            }
            if (kotlin.jvm.internal.M_2.a(substitutedBound)) {
                continue
            }
            copy.l.add(substitutedBound)
        }
        // If typeParameters holds the same parameter twice, only the last copy is kept in copies.
        // The second pass then reaches that copy twice and throws here.
        if (copy.m) {
            throw IllegalStateException("Type parameter descriptor is already initialized: " + copy.O0())
        }
        copy.m = true
    }
    return substitutor
}
