/*
 * Makes keyed H_2.f calls for SignUpDividerItem, SignUpRowItem and HelpRowItem, plus one for
 * AboutRowsItem only while state.value is true.
 */
package account.summary

import L0.n0_2
import T0.b_2
import kotlin.jvm.functions.Function1
import l0.H_2

class SettingsSecondaryListContent(
    private val onYourCalendar: () -> Unit, private val state: n0_2<Boolean>,
    private val onAccount: () -> Unit, private val onPayouts: () -> Unit, private val onConversations: () -> Unit
) : Function1<H_2, Unit> {
    override fun invoke(scope: H_2) {
        H_2.f(scope, null, b_2(-523517413, true, SignUpDividerItem(onYourCalendar)), 3)
        H_2.f(scope, null, b_2(1679658578, true, SignUpRowItem(state)), 3)
        H_2.f(scope, null, b_2(-1451727533, true, HelpRowItem(onAccount)), 3)
        // state.value is read once per invoke, so false gives three calls and true gives four.
        if (state.value) {
            H_2.f(scope, null, b_2(-899484554, true, AboutRowsItem(state, onPayouts, onConversations)), 3)
        }
    }
}
