package account.summary

import D1.g_2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.lazy.LazyItemScope
import app.eventdetail.TextRow
import app.ui.leading.Variant

/**
 * Following row with an icon and a title; tapping it calls onClick.
 */
class FollowingRow(private val onClick: () -> Unit) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextRow(
                null, Variant.Icon(2131231162), null, g_2.g(composer, 2132018029), null, null, null,
                null, null, onClick, composer, 0, 501
            )
        }
    }
}
