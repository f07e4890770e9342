/*
 * Turns a picked LocalDate into a copy of the birth-date field that holds that date, has no error
 * and is passed to the callback.
 */
package personalisation.fields

import app.filter.mapping.FormField
import com.apollographql.apollo.api.Optional
import java.time.LocalDate

class OptionalDateUpdate(
    val callback: (FormField.BirthdateField) -> Unit,
    val model: FormField.BirthdateField,

    ) : (LocalDate) -> Unit {
    override fun invoke(it: LocalDate) {
        callback.invoke(
            model.copy(
                error = null,
                current = Optional.Present(it),
            )
        )
    }

}
