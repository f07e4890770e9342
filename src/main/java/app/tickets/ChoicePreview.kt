package app.tickets

import androidx.compose.runtime.Composable
import app.cards.SmallIconCard
import app.preview.PreviewContainer
import androidx.compose.ui.res.stringResource as getStringResource

@Composable
fun OkChoiceSmallIconCardPreview(templateType: Int) {
    PreviewContainer {
        // Unlike the other previews, this card also gets notOkRowContent as its content, which
        // draws okRowContent inside a NotOk template card.
        SmallIconCard(
            templateType = templateType,
            titleText = getStringResource(Res.string.text_skeleton_choice_title),
            subtitleText = getStringResource(Res.string.text_skeleton_choice_subtitle),
            contentData = notOkRowContent
        )
    }
}
