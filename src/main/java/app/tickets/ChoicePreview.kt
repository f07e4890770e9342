/*
 * Composable preview that draws one section inside OrganizerSection, with the choice title and
 * subtitle strings and the caller's templateType as the section index.
 */
package app.tickets

import androidx.compose.runtime.Composable
import app.reply.content.SectionLayout
import app.braredor.OrganizerSection
import androidx.compose.ui.res.stringResource as getStringResource

@Composable
fun OkChoiceSmallIconCardPreview(templateType: Int) {
    OrganizerSection {
        SectionLayout.drawSection(
            index = templateType,
            title = getStringResource(R.string.text_skeleton_choice_title),
            subtitle = getStringResource(R.string.text_skeleton_choice_subtitle)
        )
    }
}
