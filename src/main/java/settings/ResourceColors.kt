package settings

/**
 * Whether SolarTheme takes its colours from the colour resources instead of the default scheme.
 * The resource colours of this build are placeholders, so the default scheme is used.
 */
public fun useResourceColors(): Boolean = false
