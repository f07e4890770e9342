/*
 * Draws the image-upload choice of the ticket issuance list as a text row with an upload icon, a
 * title and a description.
 */
package app.sell.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.sell.Draft.DraftFileType
import app.eventdetail.TextRow
import app.ui.leading.Variant

/**
 * Row for image upload. A tap sends IMAGE to onOptionClick.
 */
class ImageOptionItem(private val onOptionClick: (DraftFileType) -> Unit) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Unlike the PDF and ticket-transfer rows, this row also passes a subtitle.
        TextRow(
            leading = Variant.Icon(R.drawable.ic_image_upload),
            title = stringResource(R.string.select_ticket_issuance_method_option_image_title),
            subtitle = stringResource(R.string.select_ticket_issuance_method_option_image_description),
            onClick = { onOptionClick(DraftFileType.IMAGE) },
        )
    }
}
