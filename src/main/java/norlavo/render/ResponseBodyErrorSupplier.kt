/*
 * Zero-argument supplier that always returns a fixed message for an unreadable response body.
 */
package norlavo.render

internal class ResponseBodyErrorSupplier: lv.a_2<String> {
    override fun invoke(): String = "Error: Unable to read response body"
}
