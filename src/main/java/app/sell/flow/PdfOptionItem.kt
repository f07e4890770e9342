/*
 * Draws the PDF-upload choice as a text row with the PDF document icon and a title.
 */
package app.sell.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.sell.Draft.DraftFileType
import app.eventdetail.TextRow
import app.ui.leading.Variant
import app.ui.leading.IconTint

/**
 * One row for the PDF upload choice. A tap reports PDF to the caller's onOptionClick.
 */
class PdfOptionItem(private val onOptionClick: (DraftFileType) -> Unit) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // No subtitle is passed, unlike the image row. A fresh tap lambda is built on each
        // recomposition.
        TextRow(
            leading = Variant.Icon(R.drawable.ic_document_upload_pdf, tint = IconTint.Unspecified),
            title = stringResource(R.string.select_ticket_issuance_method_option_pdf_title),
            onClick = { onOptionClick(DraftFileType.PDF) },
        )
    }
}
