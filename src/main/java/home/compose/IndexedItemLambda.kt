package home.compose

/**
 * Supplies each row's content type, which is null for every index.
 */
class NullKeyLambda internal constructor(private val value: List<Any>) : (Int) -> Any? {

    // The item is only read; all items share the same (null) content type.
    override fun invoke(index: Int): Any? {
        this.value.get(index)
        return null
    }
}
