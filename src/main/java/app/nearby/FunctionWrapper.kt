/*
 * Adapts a PaymentInputHandler to e_2, casting each result to r_2.
 */
package app.nearby

import app.checkout2.PaymentInputHandler
import Bu.e_2
import xu.r_2

class FunctionWrapper(@JvmField val function: PaymentInputHandler) :
    e_2 {

    override fun apply_2(p0: Any): Any = function.invoke(p0) as r_2
}
