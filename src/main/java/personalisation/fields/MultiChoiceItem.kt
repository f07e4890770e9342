/*
 * Draws one choice of a multi-choice form field as a full-width checkbox row inside a lazy list
 * item. The checked state is read from the field's current choices, and checkbox changes go to a
 * ChoiceToggle built from the same choice, field and onUpdate. The scope parameter is accepted but
 * not read.
 */
package personalisation.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.eventdetail.EventDetailCheckbox
import app.eventdetail.EventDetailLayout
import app.filter.mapping.FormField

class MultiChoiceItem(
    private val choice: FormField.Choice,
    private val field: FormField.MultiChoiceField,
    private val onUpdate: (FormField.MultiChoiceField) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.fillMaxWidth()
        // An absent or null choices list shows the box unchecked instead of failing.
        val checked = field.choices.getOrNull()?.contains(choice) ?: false
        val checkbox = EventDetailCheckbox(
            choice.name,
            null,
            null,
            checked,
            true,
            false,
            EventDetailCheckbox.Style.Checkbox
        )
        // The toggle is remembered and rebuilt only when field, choice or onUpdate changes, so it
        // never acts on an older field.
        EventDetailLayout(
            modifier = modifier,
            checkbox = checkbox,
            onCheckedChange = remember(field, choice, onUpdate) { ChoiceToggle(choice, field, onUpdate) }
        )
    }
}
