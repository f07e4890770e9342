/*
 * Takes a picked date and hands onSelect a copy of the stored date field whose current value is
 * set to that date, present.
 */
package app.media2

import app.filter.mapping.FormField
import com.apollographql.apollo.api.Optional
import java.time.LocalDate

class CountryListLambda(
    private val onSelect: (FormField.DateField) -> Unit,
    private val payload: FormField.DateField
) : (LocalDate) -> Unit {
    override fun invoke(p1: LocalDate) {
        onSelect(payload.copy(current = Optional.present(p1)))
    }
}
