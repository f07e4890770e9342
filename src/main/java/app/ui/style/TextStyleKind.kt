package app.ui.style

/**
 * A card's look in StyledText: DEFAULT fills it with the theme's surface colour, SUBTLE leaves it
 * transparent with a border.
 */
enum class TextStyleKind {
    DEFAULT,
    SUBTLE,
}
