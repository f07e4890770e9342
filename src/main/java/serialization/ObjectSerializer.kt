package serialization

/**
 * Serializes and deserializes values of type [T].
 */
public interface ObjectSerializer<T> {
    /**
     * Describes the structure of the type [T].
     */
    public val descriptor: Vw.f_2

    /**
     * Serializes a value of type [T] using a given [encoder].
     */
    public fun serialize(encoder: Ww.d_2, value: T)

    /**
     * Deserializes a value of type [T] using a given [decoder].
     */
    public fun deserialize(decoder: Ww.c_2): T
}
