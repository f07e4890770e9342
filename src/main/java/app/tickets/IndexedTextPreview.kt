/*
 * Composable preview that draws one section inside OrganizerSection; templateType sets the section
 * index, and the caller's index is formatted into the subtitle's count string.
 */
package app.tickets

import androidx.compose.runtime.Composable
import app.reply.content.SectionLayout
import app.braredor.OrganizerSection
import androidx.compose.ui.res.stringResource as getStringResource

@Composable
fun IndexedTextSmallIconCardPreview(templateType: Int, index: Int) {
    OrganizerSection {
        SectionLayout.drawSection(
            index = templateType,
            title = getStringResource(R.string.text_skeleton_simple_title),
            subtitle = getStringResource(R.string.label_skeleton_count, index)
        )
    }
}
