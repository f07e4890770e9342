/*
 * Adapts an element mapper to index input: the argument, cast to Number, picks the item handed to
 * mapper.
 */
package app.listing.compose

class IndexedFunctionMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? =
        mapper(items[(p0 as Number).toInt()])
}
