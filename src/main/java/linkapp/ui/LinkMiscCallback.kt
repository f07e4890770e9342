/*
 * Function object with three behaviours picked by caseIndex.
 */
package linkapp.ui

import android.app.Activity
import io.intercom.android.sdk.m5.navigation.HelpCenterDestinationKt

class LinkMiscCallback(val caseIndex: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
            return when (caseIndex) {
                0 -> {
                    // Index 0 calls b on the F1.E_2 argument with F1.v_2.n and Unit.
                    val semantics = p1 as F1.E_2
                    semantics.b(F1.v_2.n, Unit)
                    Unit
                }
                1 -> {
                    // Index 1 only casts, so it throws ClassCastException for a non-Activity
                    // argument and otherwise does nothing.
                    p1 as Activity
                    Unit
                }
                else -> {
                    // Only this branch returns a value other than Unit: the result of
                    // HelpCenterDestinationKt.d.
                    HelpCenterDestinationKt.d(p1 as b0.s_2)
                }
            }
    }
}
