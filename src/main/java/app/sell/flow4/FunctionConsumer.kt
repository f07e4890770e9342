/*
 * Adapts one function to two interfaces. accept requires a TransferInstructionsHandler, and
 * apply_2 requires a TokenMapper that returns an AccessToken. Any other function throws
 * ClassCastException.
 */
package app.sell.flow4

import app.hilt.sell.TransferInstructionsHandler
import app.share.ticket.AccessToken
import auth.token.TokenMapper

class FunctionConsumer(
    private val function: (Any?) -> Any?,
) : Bu.d_2<Any?>, Bu.e_2<Any?, Any?> {
    override fun accept(p1: Any?) {
        (function as TransferInstructionsHandler).invoke(p1)
    }

    override fun apply_2(p1: Any?): Any {
        return (function as TokenMapper).invoke(p1) as AccessToken
    }
}
