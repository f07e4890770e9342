/*
 * Resolves serializers for the List<KType> arguments and calls Tw.p_2.a with the KClass, those
 * serializers and Tw.n_2(arguments, 0). Unlike the nullable factory, nothing wraps the result.
 */
package serialization

import kotlin.reflect.KClass
import kotlin.reflect.KType

public class TypedSerializerFactory : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val key = p1 as KClass<Any>
        val arguments = p2 as List<KType>
        val serializers = Tw.p_2.e(ax.b_2.a, arguments, true)!!
        return Tw.p_2.a(key, serializers, Tw.n_2(arguments, 0))
    }
}
