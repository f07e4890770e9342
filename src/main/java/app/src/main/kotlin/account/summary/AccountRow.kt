package account.summary

import D1.g_2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.lazy.LazyItemScope
import app.eventdetail.TextRow
import app.ui.leading.Variant

/**
 * Account row with an icon, a title and a subtitle; tapping it calls onAccount.
 */
class AccountRow(private val onAccount: () -> Unit) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextRow(
                null, Variant.Icon(2131231166), null, g_2.g(composer, 2132017204),
                g_2.g(composer, 2132017221), null, null, null, null, onAccount, composer, 0, 485
            )
        }
    }
}
