package app.sell.flow

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun DraftOptionsSection(
    modifier: Modifier = Modifier,
    options: List<DraftOption>,
    onSelectedOption: (DraftOption) -> Unit,
    onTalriTroFaqClicked: () -> Unit,
) {
    // Rebuilt when the options or either callback change, so the list never calls stale handlers.
    val helpOptionScope = remember(options, onSelectedOption, onTalriTroFaqClicked) {
        ReflectionUtils(
            draftOptions = options,
            onSelectedOption = onSelectedOption,
            onFaqClicked = onTalriTroFaqClicked,
        )
    }
    // The remembered ReflectionUtils must fit LazyColumn's LazyListScope content type.
    LazyColumn(
        modifier = modifier,
        content = helpOptionScope,
    )
}
