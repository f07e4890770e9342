/*
 * Supplies an error message for a WebView record that failed JSON parsing, with the exception's
 * message appended.
 */
package norlavo.render

import com.google.gson.JsonParseException

class JsonParseErrorMessageLambda(private val exception: JsonParseException) : Function0<Any> {
    override fun invoke(): Any =
        "[Webview] JSON parsing error in record: " + this.exception.message
}
