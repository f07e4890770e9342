package serialization

import kotlin.reflect.KClass

/**
 * Single-argument callbacks; [id] selects which body runs.
 */
public class SerializerFactoryLambda(
    @JvmField public val id: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            val key = p1 as KClass<Any>
            // If no serializer is found for key, classes accepted by A6.h_2.k get a new
            // PolymorphicSerializer; all others yield null.
            Tw.p_2.d(key) ?: if (A6.h_2.k(key)) {
                PolymorphicSerializer(key)
            } else {
                null
            }
        }
        else -> {
            val scope = p1 as b0.s_2<*>
            val destination = (scope.d() as n4.A_2).c as p4.e_2.a_2
            // The destination hierarchy is walked, but no transition is taken from it.
            for (element in n4.Q_2.a_2.b(destination)) {
            }
            null
        }
    }
}
