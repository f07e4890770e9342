/*
 * Renders a multi-line labelled text area that grows up to 300dp high. Its state comes from
 * isActive and from whether the field holds a BackendError, checked in that order. Edits go to a
 * SearchQueryListener that is built from onUpdate and the field.
 */
package personalisation.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filter.mapping.FormField
import app.ui.field2.InputState
import app.ui.field2.LabeledTextField

object TextInputField {
    @Composable
    fun render(
        field: FormField.TextAreaField,
        onUpdate: (FormField.TextAreaField) -> Unit,
        isActive: Boolean,
    ) {

        // The height cap is applied before the width and padding, so long text cannot grow the
        // area past 300dp.
        LabeledTextField(
            modifier = Modifier
                .heightIn(max = 300.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),

            label = field.label,
            helperText = field.helperText,
            state = when {
                // This case is checked first, so an inactive field never shows its error.
                !isActive -> InputState.Active
                field.error is FormField.FieldError.BackendError -> InputState.Error(field.error.message)
                else -> InputState.Idle
            },

            value = field.current.getOrNull(),
            onValueChange = remember(onUpdate, field) {
                // Remembered with onUpdate and field as keys, so a new listener is built whenever
                // either one changes.
                SearchQueryListener(
                    onUpdate = onUpdate,
                    field = field
                )
            },
        )


    }
}
