/*
 * A lazy-list item that draws a single text row with a chat icon and the contact-support title,
 * and calls the supplied onClick when the row is tapped.
 */
package app.ui.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.res.stringResource
import app.ui.leading.Variant
import app.eventdetail.TextRow

class ContactSupportItem(
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        TextRow(leading = Variant.Icon(coreui.R.drawable.chat_fill), title = stringResource(R.string.screen_draft_problem_contact_support), onClick = onClick)
    }
}
