/*
 * Takes a KClass and its List<KType> arguments and calls Tw.p_2.a with their resolved serializers.
 * A non-null result goes through Uw.a_2.b, and null stays null.
 */
package serialization

import app.checkout2.PaymentActionLambda
import kotlin.reflect.KClass
import kotlin.reflect.KType

public class NullableTypedSerializerFactory : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        Tw.p_2.a(
            p1 as KClass<Any>,
            Tw.p_2.e(ax.b_2.a, p2 as List<KType>, true)!!,
            PaymentActionLambda(p2, 1)
        )?.let { Uw.a_2.b(it) }
}
