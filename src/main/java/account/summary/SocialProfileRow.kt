/*
 * Emits the profile row: the avatar, the first and last name as the title, a subtitle string and,
 * when tickets exist, a ticket-count label.
 */
package account.summary

import D1.g_2
import L0.h_2
import kotlin.jvm.functions.Function3
import l0.f_2
import profile.ProfileState
import app.eventdetail.TextRow
import app.ui.leading.Label
import app.ui.leading.Variant

class SocialProfileRow(private val state: ProfileState.Loaded, private val onClick: () -> Unit) :
    Function3<f_2, h_2, Int, Unit> {
    override fun invoke(
        scope: f_2,
        composer: h_2,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            val avatar = Variant.Avatar(state.avatar)
            // The names are joined by a single space, e.g. "A" and "B" give "A B".
            val name = listOf(state.firstName, state.lastName).joinToString(" ")
            val subtitle = g_2.g(composer, 2132019338)
            composer.L(1559412386)
            val ticketCount = state.ticketCount
            // A ticketCount of 3 formats the resource with 3 as its argument; a count of 0 or less
            // leaves label null.
            val label = if (ticketCount > 0) {
                Label.Subtitle(g_2.f(2132020168, arrayOf<Any>(ticketCount), composer))
            } else {
                null
            }
            composer.F()
            TextRow(null, avatar, null, name, subtitle, label, null, null, null, onClick, composer, 0, 453)
        }
    }
}
