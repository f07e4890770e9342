/*
 * Checks the two text formats stored ticket values are read through. MoneyParser splits an amount
 * from a currency code at a pipe and returns null for null input. IsoDateTimes formats a parsed
 * offset date-time back to the same text and rejects other layouts with DateTimeParseException.
 */
package app.parse

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/** The parsers the ticket store reads its saved price and dates through. */
class StoredValueParsersTest {

    @Test
    fun storedPriceIsAmountPipeCurrencyCode() {
        val money = MoneyParser.parseMoney("1500|EUR")!!
        assertEquals(1500, money.amountCents)
        assertEquals("EUR", money.currency.code)
        assertNull(MoneyParser.parseMoney(null))
    }

    /**
     * Text with no pipe is expected to throw IndexOutOfBoundsException, unlike a null input, which
     * returns null.
     */
    @Test(expected = IndexOutOfBoundsException::class)
    fun storedPriceWithoutCurrencyIsRejected() {
        MoneyParser.parseMoney("1500")
    }

    @Test
    fun isoDateTimeRoundTripsAndRejectsOtherText() {
        val text = "2026-12-14T20:15:00+01:00"
        assertEquals(text, IsoDateTimes.formatDateTime(IsoDateTimes.parseDateTime(text)))
        assertEquals(OffsetDateTime.parse(text), IsoDateTimes.parseDateTime(text))
        try {
            IsoDateTimes.parseDateTime("14.12.2026")
            throw AssertionError("expected a parse failure")
        } catch (expected: DateTimeParseException) {
        }
    }
}
