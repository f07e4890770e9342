package app.cover

/**
 * A non-null onClick makes the row clickable; a null icon hides the icon.
 */
data class CoverMetaItem(
    val style: CoverMetaStyle = CoverMetaStyle.DEFAULT,
    val icon: Int?,
    val text: String,
    val onClick: (() -> Unit)? = null
)
