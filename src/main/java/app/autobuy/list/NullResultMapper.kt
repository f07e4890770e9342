/*
 * Returns null for any input; serves as the all-null content type.
 */
package app.autobuy.list

object NullResultMapper : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
