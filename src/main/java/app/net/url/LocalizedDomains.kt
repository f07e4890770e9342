package app.net.url

/** Host names by locale name ("de_AT") or language ("de"); other locales use the root domain. */
object LocalizedDomains {
    val domains: Map<String, String> = mapOf(
        "de" to "de.market.example",
        "de_AT" to "at.market.example",
        "fr" to "fr.market.example",
        "nl" to "nl.market.example",
        "es" to "es.market.example",
        "it" to "it.market.example",
    )
}
