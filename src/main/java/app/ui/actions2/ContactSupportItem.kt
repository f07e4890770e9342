package app.ui.actions2

import androidx.compose.runtime.Composer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.res.stringResource
import app.ui.leading.Variant
import app.eventdetail.TextRow

/**
 * A stateless support row. The click goes straight to onClick with no loading or enabled check.
 */
class ContactSupportItem(
    private val onClick: () -> Unit,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer?,
        changed: Int,
    ) {
        TextRow(leading = Variant.Icon(coreui.R.drawable.chat_fill), title = stringResource(R.string.screen_draft_problem_contact_support), onClick = onClick)
    }
}
