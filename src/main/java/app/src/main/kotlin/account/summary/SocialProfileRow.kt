package account.summary

import D1.g_2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.lazy.LazyItemScope
import profile.ProfileState
import app.eventdetail.TextRow
import app.ui.leading.Label
import app.ui.leading.Variant

/**
 * Profile row showing the avatar, full name, a subtitle and an optional ticket count.
 */
class SocialProfileRow(private val state: ProfileState.Loaded, private val onClick: () -> Unit) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val avatar = Variant.Avatar(state.avatar)
            // Joined with one space, e.g. "A" and "B" give "A B"; an empty part still leaves the
            // space.
            val name = listOf(state.firstName, state.lastName).joinToString(" ")
            val subtitle = g_2.g(composer, 2132019338)
            composer.startReplaceGroup(1559412386)
            val ticketCount = state.ticketCount
            // The count label appears only for a count above zero; zero or a negative count shows
            // none.
            val label = if (ticketCount > 0) {
                Label.Subtitle(g_2.f(2132020168, arrayOf<Any>(ticketCount), composer))
            } else {
                null
            }
            composer.endReplaceGroup()
            TextRow(null, avatar, null, name, subtitle, label, null, null, null, onClick, composer, 0, 453)
        }
    }
}
