/*
 * Defines two zero constants and an extension that builds f_2 from its receiver, owner and false.
 */
package checkout.payment

import Ov.f_2
import Ov.i_2
import Sv.c_2

const val zeroFlags = 0

const val zeroMode = 0

fun i_2.createAnnotations(annotationsOwner: c_2): f_2 =
    f_2(this, annotationsOwner, false)
