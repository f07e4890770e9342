package account.summary

import D1.g_2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.lazy.LazyItemScope
import app.eventdetail.TextRow
import app.ui.leading.Variant

/**
 * Find friends row with an icon and a title; tapping it calls onClick.
 */
class FindFriendsRow(private val onClick: () -> Unit) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextRow(
                null, Variant.Icon(2131231263), null, g_2.g(composer, 2132017637), null, null, null,
                null, null, onClick, composer, 0, 501
            )
        }
    }
}
