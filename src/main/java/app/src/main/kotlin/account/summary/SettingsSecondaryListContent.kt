package account.summary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.functions.Function1
import l0.H_2

class SettingsSecondaryListContent(
    private val onYourCalendar: () -> Unit, private val state: MutableState<Boolean>,
    private val onAccount: () -> Unit, private val onPayouts: () -> Unit, private val onConversations: () -> Unit
) : Function1<H_2, Unit> {
    override fun invoke(scope: H_2) {
        H_2.f(scope, null, ComposableLambda(-523517413, true, SignUpDividerItem(onYourCalendar)), 3)
        H_2.f(scope, null, ComposableLambda(1679658578, true, SignUpRowItem(state)), 3)
        H_2.f(scope, null, ComposableLambda(-1451727533, true, HelpRowItem(onAccount)), 3)
        // The about rows are added only while state holds true, read each time the list is built.
        if (state.value) {
            H_2.f(scope, null, ComposableLambda(-899484554, true, AboutRowsItem(state, onPayouts, onConversations)), 3)
        }
    }
}
