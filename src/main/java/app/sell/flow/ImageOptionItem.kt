package app.sell.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.sell.Draft.DraftSource
import app.eventdetail.TextRow
import app.ui.leading.Variant
import app.ui.leading.RowStyle

/**
 * Row for image upload. A tap sends DraftSource.IMAGE to onOptionClick through ImageOptionAction
 * with kind 0.
 */
class ImageOptionItem(private val onOptionClick: (DraftSource) -> Unit) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        TextRow(
            leading = Variant.Icon(R.drawable.ic_image_upload),
            headline = stringResource(R.string.select_ticket_issuance_method_option_image_title),
            caption = stringResource(R.string.select_ticket_issuance_method_option_image_description),
            style = RowStyle.Default,
            clickable = ImageOptionAction(onOptionClick, 0),
        )
    }
}
