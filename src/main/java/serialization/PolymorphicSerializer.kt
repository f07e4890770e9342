/*
 * Serializes values declared as baseClass. Its descriptor is built lazily through DeferredSupplier
 * case 0, which copies classAnnotations into the descriptor builder.
 */
package serialization

import kotlin.reflect.KClass

public class PolymorphicSerializer<T : Any>(
    public val baseClass: KClass<T>,
) : Xw.b_2<T>() {

    public constructor(baseClass: KClass<T>, classAnotations: Array<Annotation>) : this(baseClass) {
        this.classAnnotations = classAnotations.asList()
    }

    /**
     * This is read only when the descriptor is first built, so assigning it afterwards leaves an
     * already built descriptor unchanged.
     */
    public var classAnnotations: List<Annotation> = emptyList()

    // Built on first access by DeferredSupplier's descriptor branch.
    private val lazyDescriptor = lazy(LazyThreadSafetyMode.PUBLICATION, DeferredSupplier(this, 0))

    override val descriptor: Vw.f_2
        get() = lazyDescriptor.value as Vw.f_2

    override fun c(): KClass<T> = baseClass

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
