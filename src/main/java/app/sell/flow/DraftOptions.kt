/*
 * Shows draft file type options and a help row in a LazyColumn. The list content is a
 * DraftOptionsListBuilder that receives the options and both click callbacks, and it is remembered
 * across recompositions.
 */
package app.sell.flow

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dallaza.android.core.model.sell.Draft.DraftFileType

@Composable
fun DraftOptionsSection(
    modifier: Modifier = Modifier,
    options: List<DraftFileType>,
    onSelectedOption: (DraftFileType) -> Unit,
    onTalriTroFaqClicked: () -> Unit,
) {
    // The builder is keyed on all three inputs, so a new options list or a new callback rebuilds
    // it; otherwise recomposition reuses the same instance.
    val helpOptionScope = remember(options, onSelectedOption, onTalriTroFaqClicked) {
        DraftOptionsListBuilder(
            options = options,
            onOptionClick = onSelectedOption,
            onTalriTroClick = onTalriTroFaqClicked,
        )
    }
    // The remembered DraftOptionsListBuilder must fit LazyColumn's LazyListScope content type.
    LazyColumn(
        modifier = modifier,
        content = helpOptionScope,
    )
}
