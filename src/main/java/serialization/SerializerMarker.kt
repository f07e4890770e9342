package serialization

/**
 * Marker annotation for serializer classes and types.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
public annotation class SerializerMarker
