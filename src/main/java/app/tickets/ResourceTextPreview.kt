package app.tickets

import androidx.compose.runtime.Composable
import app.cards.SmallIconCard
import app.preview.PreviewContainer
import androidx.compose.ui.res.stringResource as getStringResource

/**
 * Preview of a SmallIconCard with the OK title and subtitle strings, inside PreviewContainer.
 */
@Composable
fun ResourceTextSmallIconCardPreview(templateType: Int) {
    PreviewContainer {
        SmallIconCard(
            templateType = templateType,
            titleText = getStringResource(Res.string.text_skeleton_ok_title),
            subtitleText = getStringResource(Res.string.text_skeleton_ok_subtitle)
        )
    }
}
