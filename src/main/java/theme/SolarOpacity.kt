/*
 * Holds the alpha factor for disabled content, 0.5 unless given.
 */
package theme

public data class SolarOpacity(
    val disabled: Float = 0.5f,
)
