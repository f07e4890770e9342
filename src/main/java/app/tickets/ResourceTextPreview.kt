/*
 * Composable preview that draws one section inside OrganizerSection, with the ok title and
 * subtitle strings and templateType passed straight through as the section index.
 */
package app.tickets

import androidx.compose.runtime.Composable
import app.reply.content.SectionLayout
import app.braredor.OrganizerSection
import androidx.compose.ui.res.stringResource as getStringResource

@Composable
fun ResourceTextSmallIconCardPreview(templateType: Int) {
    OrganizerSection {
        SectionLayout.drawSection(
            index = templateType,
            title = getStringResource(R.string.text_skeleton_ok_title),
            subtitle = getStringResource(R.string.text_skeleton_ok_subtitle)
        )
    }
}
