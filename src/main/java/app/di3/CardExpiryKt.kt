/*
 * Validates a card expiry month and year against today's date, turning two-digit years into a full
 * year near the current one, and tells composables whether the configuration is in night mode.
 */
package app.di3

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import java.util.Calendar

internal fun isValidExpiry(
    expiryMonth: Int,
    expiryYearInput: Int,
): Boolean {
    val expiryYear =
        if (expiryYearInput < 100) {
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            var century = currentYear / 100
            val shortenedCurrent = currentYear % 100
            // With the current year 2095, input 5 becomes 2105; with the current year 2005, input
            // 95 becomes 1995.
            if (shortenedCurrent > 80 && expiryYearInput < 20) {
                century++
            } else if (shortenedCurrent < 20 && expiryYearInput > 80) {
                century--
            }
            expiryYearInput + century * 100
        } else {
            expiryYearInput
        }
    val calendar = Calendar.getInstance()
    if (expiryMonth !in 1..12 || expiryYear < 0 || expiryYear > 9980) {
        return false
    }
    val currentYear = calendar.get(Calendar.YEAR)
    if (expiryYear < currentYear) {
        return false
    }
    if (expiryYear > currentYear) {
        return true
    }
    // In the current year the card stays valid through its expiry month; Calendar.MONTH is
    // zero-based, hence the +1.
    return expiryMonth >= calendar[Calendar.MONTH] + 1
}

@Composable
internal fun isNightMode(): Boolean {
    return (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
