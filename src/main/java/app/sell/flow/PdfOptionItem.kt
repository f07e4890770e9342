package app.sell.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.sell.Draft.DraftSource
import app.eventdetail.TextRow
import app.ui.leading.Variant
import app.ui.leading.IconTint
import app.ui.leading.RowStyle

/**
 * One row for the PDF upload choice. A tap is passed to ActionRunner with kind 0 together with the
 * caller's onOptionClick.
 */
class PdfOptionItem(private val onOptionClick: (DraftSource) -> Unit) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        TextRow(
            leading = Variant.Icon(R.drawable.ic_document_upload_pdf, tint = IconTint.Unspecified),
            headline = stringResource(R.string.select_ticket_issuance_method_option_pdf_title),
            style = RowStyle.Default,
            clickable = ActionRunner(onOptionClick, 0),
        )
    }
}
