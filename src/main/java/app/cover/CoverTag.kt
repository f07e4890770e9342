package app.cover

/**
 * Icon resource used when a tag is built with only a label.
 */
data class CoverTag(val iconId: Int = 2131231080, val label: String)
