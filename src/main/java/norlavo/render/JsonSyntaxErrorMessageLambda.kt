/*
 * Supplies an error message for a remote config that failed to parse, with the syntax exception's
 * message appended.
 */
package norlavo.render

import com.google.gson.JsonSyntaxException

class JsonSyntaxErrorMessageLambda(private val exception: JsonSyntaxException) : Function0<Any> {
    override fun invoke(): Any =
        "Error parsing remote config: " + this.exception.message
}
