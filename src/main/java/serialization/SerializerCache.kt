/*
 * Holds four serializer caches and picks Xw.r_2/Xw.s_2 or Xw.w_2/Xw.x_2 for them by the flag
 * Xw.n_2.a.
 */
package serialization

public object SerializerCache {

    @JvmField
    public val serializersCache: Xw.K0_2<out Any> = if (Xw.n_2.a) {
        Xw.r_2(SerializerFactoryLambda(id = 0))
    } else {
        Xw.w_2(SerializerFactoryLambda(id = 0))
    }

    /**
     * The nullable caches use factories that pass a found serializer through Uw.a_2.b and return
     * null when no serializer is found.
     */
    @JvmField
    public val serializersCacheNullable: Xw.K0_2<Any?> = if (Xw.n_2.a) {
        Xw.r_2(SerializerOrNullLambda(id = 0))
    } else {
        Xw.w_2(SerializerOrNullLambda(id = 0))
    }

    @JvmField
    public val parametrizedSerializersCache: Xw.u0_2<out Any> = if (Xw.n_2.a) {
        Xw.s_2(TypedSerializerFactory())
    } else {
        Xw.x_2(TypedSerializerFactory())
    }

    @JvmField
    public val parametrizedSerializersCacheNullable: Xw.u0_2<Any?> = if (Xw.n_2.a) {
        Xw.s_2(NullableTypedSerializerFactory())
    } else {
        Xw.x_2(NullableTypedSerializerFactory())
    }
}
