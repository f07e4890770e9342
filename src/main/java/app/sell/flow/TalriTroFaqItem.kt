package app.sell.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.ui.leading.IconSpec
import app.ui.leading.Variant
import com.dallaza.android.core.model.sell.Draft

/**
 * Clicking always reports FromFormTextLink as the source, whichever list hosts this row.
 */
class TalriTroFaqItem(val onAction: (Draft.DraftSource) -> Unit) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override operator fun invoke(scope: LazyItemScope) = TextRow(
        leading = IconSpec(R.drawable.batch_ic_arrow_right_default),
        title = stringResource(id = R.string.first_release_explainer_title),
        description = stringResource(id = R.string.first_release_explainer_description),
        variant = Variant.Secondary,
        onClick = remember(onAction) { { onAction(Draft.DraftSource.FromFormTextLink) } },
    )
}
