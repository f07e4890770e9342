package settings

/**
 * Whether SolarTheme takes its colours from the colour resources instead of the default scheme.
 * No file shows where this switch is stored or who turns it on, so it stays at its off position
 * and SolarTheme uses the default scheme.
 */
public fun useResourceColors(): Boolean = false
