package app.values

/**
 * Holds a value that is read on demand; get returns the current one.
 */
interface ValueHolder<T> {
    fun get(): T
}
