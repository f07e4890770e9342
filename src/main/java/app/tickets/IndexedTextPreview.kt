package app.tickets

import androidx.compose.runtime.Composable
import app.cards.SmallIconCard
import app.preview.PreviewContainer
import androidx.compose.ui.res.stringResource as getStringResource
import app.ui.getStringWithArgs

@Composable
fun IndexedTextSmallIconCardPreview(templateType: Int, index: Int) {
    PreviewContainer {
        // The index is the only format argument for label_skeleton_count, so the subtitle shows
        // that number.
        SmallIconCard(
            templateType = templateType,
            titleText = getStringResource(Res.string.text_skeleton_simple_title),
            subtitleText = getStringWithArgs(Res.string.label_skeleton_count, arrayOf(index))
        )
    }
}
