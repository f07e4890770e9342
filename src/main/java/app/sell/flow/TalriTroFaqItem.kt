/*
 * Defines a list row as a function object taking a LazyItemScope, so it can be passed wherever a
 * composable item lambda is expected; it renders a TextRow with an arrow icon and the explainer
 * title and description strings.
 */
package app.sell.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.ui.leading.Variant
import com.dallaza.android.core.model.sell.Draft

/**
 * The list shows this row for the EMAIL method, so a click reports EMAIL.
 */
class TalriTroFaqItem(val onAction: (Draft.DraftFileType) -> Unit) : @Composable (LazyItemScope) -> Unit {

    /**
     * The click lambda is remembered with onAction as its key, so recomposition reuses it until a
     * different callback is passed in.
     */
    @Composable
    override operator fun invoke(scope: LazyItemScope) = TextRow(
        leading = Variant.Icon(R.drawable.batch_ic_arrow_right_default),
        title = stringResource(id = R.string.first_release_explainer_title),
        subtitle = stringResource(id = R.string.first_release_explainer_description),
        onClick = remember(onAction) { { onAction(Draft.DraftFileType.EMAIL) } },
    )
}
