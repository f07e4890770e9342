/*
 * Turns typed text into a copy of the text field that holds it, with any error cleared, and hands
 * it to the callback.
 */
package personalisation.fields

import app.filter.mapping.FormField
import com.apollographql.apollo.api.Optional

class OptionalStringUpdate(
    val callback: (FormField.TextField) -> Unit,
    val model: FormField.TextField,

    ) : (String) -> Unit {
    override fun invoke(it: String) {
        callback.invoke(
            model.copy(
                error = null,
                current = Optional.Present(it),
            )
        )
    }

}
