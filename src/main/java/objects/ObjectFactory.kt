package objects

/**
 * Makes a new object on each call, as factory.TreeSetFactory does with an empty TreeSet.
 */
interface ObjectFactory {
    fun create(): Any
}
