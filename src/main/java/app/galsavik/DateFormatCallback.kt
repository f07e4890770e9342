/*
 * Formats a picked LocalDate as ISO year-month-day text and passes it, with the held list and
 * data, to countryList; the result goes to onResult.
 */
package app.galsavik

import outcome.CountryCodeData
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class DateFormatCallback(
    private val onResult: (MutableList<String?>) -> Unit,
    private val countries: MutableList<String?>,
    private val formatter: CountryCodeData
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        this.onResult(
            countryList(this.countries, this.formatter, date.format(DateTimeFormatter.ISO_DATE))
        )
    }
}
