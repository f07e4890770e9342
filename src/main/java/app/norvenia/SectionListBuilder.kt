/*
 * Adds eight items to a lazy list in a fixed order. Seven are prebuilt section composables, and
 * the seventh item is an action item that calls onAction, placed just before the footer.
 */
package app.norvenia

import androidx.compose.foundation.lazy.LazyListScope
import app.sell.steps.SectionActionItem
import app.profile4.SectionComposables

fun LazyListScope.sectionList(onAction: () -> Unit) {
    item(content = SectionComposables.headerItem)
    item(content = SectionComposables.titleItem)
    item(content = SectionComposables.descriptionItem)
    item(content = SectionComposables.stepsItem)
    item(content = SectionComposables.infoItem)
    item(content = SectionComposables.noteItem)
    item { SectionActionItem(onAction) }
    item(content = SectionComposables.footerItem)
}
