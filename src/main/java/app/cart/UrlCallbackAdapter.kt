/*
 * Wraps a (String) -> Unit callback and passes each url to it unchanged.
 */
package app.cart

class UrlCallbackAdapter(val callback: (String) -> Unit) : (String) -> Unit {

    override fun invoke(url: String) {
        callback.invoke(url)
    }
}
