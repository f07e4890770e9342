/*
 * Holds one shared timestamp formatter with milliseconds and a zone name.
 */
package rudderstack.connectivity

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal object DateFormats {
    /**
     * Locale.ROOT keeps digits and symbols independent of the device locale.
     */
    val isoUtcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSSzzz", Locale.ROOT).apply {
        // Fixing UTC makes output independent of the device time zone.
        this.timeZone = TimeZone.getTimeZone("UTC")
    }
}
