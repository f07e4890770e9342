package app.cover

/**
 * The look of a cover's meta item: DEFAULT draws its icon and label in the secondary text colour,
 * ACCENT in the accent colour.
 */
enum class CoverMetaStyle {
    DEFAULT,
    ACCENT,
}
