package app.analytics.events

/** The option a first-time seller picks in the seller modal; the tracked value is its string. */
enum class FirstTimeSellerOption
