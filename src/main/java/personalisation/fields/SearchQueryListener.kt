/*
 * Turns each text change into a copy of the field captured at construction, with current set to
 * the text as present, and passes that copy to onChange.
 */
package personalisation.fields

import app.filter.mapping.FormField
import com.apollographql.apollo.api.Optional

class SearchQueryListener(
    private val onChange: (FormField.TextAreaField) -> Unit,
    private val field: FormField.TextAreaField
) : (String) -> Unit {
    override fun invoke(it: String) {
        onChange(
            field.copy(
                current = Optional.present(it)
            )
        )
    }
}
