/*
 * Same index-to-item adapter, but delegating to a MiscFunction; a non-number argument fails the
 * cast.
 */
package app.listing.compose

import app.norvenia.MiscFunction

class IndexedMapper(
    private val mapper: MiscFunction,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? =
        mapper(items[(p0 as Number).toInt()])
}
