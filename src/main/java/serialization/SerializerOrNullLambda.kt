/*
 * Case 0 looks up a serializer for a KClass through Tw.p_2.d and falls back to
 * PolymorphicSerializer when A6.h_2.k(key) holds. Any result then goes through Uw.a_2.b. Other ids
 * call m0 with p1 as AttributeData.
 */
package serialization

import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.ui.m0
import kotlin.reflect.KClass

/**
 * Single-argument callbacks; [id] selects which body runs.
 */
public class SerializerOrNullLambda(
    @JvmField public val id: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            val key = p1 as KClass<Any>
            val serializer = Tw.p_2.d(key) ?: if (A6.h_2.k(key)) {
                PolymorphicSerializer(key)
            } else {
                null
            }
            serializer?.let { Uw.a_2.b(it) }
        }
        else -> m0(p1 as AttributeData)
    }
}
