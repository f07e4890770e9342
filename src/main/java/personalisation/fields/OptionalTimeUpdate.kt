/*
 * Turns a picked LocalTime into a copy of the time field that holds that time, has no error and is
 * passed to the callback.
 */
package personalisation.fields

import app.filter.mapping.FormField
import com.apollographql.apollo.api.Optional
import java.time.LocalTime

 class OptionalTimeUpdate(
    val callback: (FormField.TimeField) -> Unit,
    val model: FormField.TimeField,

    ) : (LocalTime) -> Unit {
    override fun invoke(it: LocalTime) {
        callback.invoke(
            model.copy(
                error = null,
                current = Optional.Present(it),
            )
        )
    }

}
