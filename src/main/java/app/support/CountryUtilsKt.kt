package app.support

import java.util.Locale

/** Lazily computes country names keyed by country code. */
private val countryNames = lazy {
    val countryCodes = Locale.getISOCountries()
    val countryNameMap = countryCodes.associateWith { countryCode ->
        val locale = Locale("", countryCode)
        locale.displayCountry
    }

    // Entries are sorted by display name, and associate keeps that order, so the map iterates
    // countries alphabetically.
    countryNameMap.entries.sortedWith(CountryNameComparator()).associate { it.toPair() }
}

/** Lazily computes country codes keyed by country name. */
val countryCodes = lazy {
    // Names use the default locale at first access. If two codes share a name, the later entry
    // wins.
    countryNames.value.entries.associateBy({ it.value }, { it.key })
}

/** Lazily computes country ids keyed by country code. */
val countryIds = lazy {
    mapOf(
        // Austria
        "AT" to 40,
        // Belgium
        "BE" to 43,
        // Czech
        "CZ" to 64,
        // France
        "FR" to 75,
        // Germany
        "DE" to 77,
        // Hungary
        "HU" to 82,
        // Italy
        "IT" to 85,
        // Netherlands
        "NL" to 131,
        // Poland
        "PL" to 137,
        // Slovakia
        "SK" to 151,
        // Spain
        "ES" to 152,
        // Portugal
        "PT" to 139,
        // United Kingdom
        "GB" to 187,
    )
}

fun countryName(countryCode: String): String? {
    return countryNames.value[countryCode]
}

fun countryCodeForName(name: String?): String? {
    // The match ignores case, accents and apostrophes. It returns the first code in name order, or
    // null when nothing matches.
    return countryNames.value.filterValues { it?.stripAccents().equals(name?.stripAccents(), ignoreCase = true) }.keys.firstOrNull()
}

fun flagEmoji(countryCode: String): String {
    return try {
        // Subtracting this shifts 'A'..'Z' onto the regional indicator symbols
        val offset = -127397
        // Example: 'N' (78) plus 127397 gives U+1F1F3, and two regional indicators render as one
        // flag. Input shorter than two characters gives an empty string.
        val first = countryCode.codePointAt(0) - offset
        val second = countryCode.codePointAt(1) - offset
        String(Character.toChars(first)) + String(Character.toChars(second))
    } catch (_: Exception) {
        ""
    }
}
