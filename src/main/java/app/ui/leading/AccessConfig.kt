package app.ui.leading

/**
 * How a ticket is handed over, shown as a small badge on a leading icon ([Variant.Icon.type]):
 * automatically or by hand. VariantView picks each one's badge drawable and tint.
 */
enum class AccessConfig {
    Auto,
    Manual,
}
