package serialization

import kotlin.reflect.KClass

/**
 * Specifies the serializer to use for the annotated class or type.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
public annotation class UseSerializer(
    val with: KClass<out ObjectSerializer<*>> = ObjectSerializer::class
)
