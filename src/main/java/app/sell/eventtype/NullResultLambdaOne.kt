/*
 * Returns null whatever it is passed, and INSTANCE provides one reusable object.
 */
package app.sell.eventtype

class NullResultLambdaOne : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null

    companion object {
        val INSTANCE = NullResultLambdaOne()
    }
}
