package app.ui.style

/**
 * The text colour a menu item asks for. Only the default (the theme's on-surface colour, which
 * MenuItemViewHolder applies) exists, so every instance equals every other.
 */
class TextColor {
    override fun equals(other: Any?): Boolean = other is TextColor

    override fun hashCode(): Int = 0

    override fun toString(): String = "TextColor()"
}
