/*
 * Exposes an ArrayIdentityFunction through e_2, so apply_2 hands back its argument.
 */
package app.ui.kycflow

import Bu.e_2

class ArrayFunctionAdapter(private val function: ArrayIdentityFunction) : e_2<Array<Any?>, Array<Any?>> {
    override fun apply_2(p0: Array<Any?>) = function(p0)
}
