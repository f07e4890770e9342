package app.cover

/**
 * A non-null onClick makes the row clickable; a null iconId hides the icon.
 */
data class CoverMetaItem(
    val style: CollectionEntityViewModel = CollectionEntityViewModel.DEFAULT,
    val iconId: Int?,
    val label: String,
    val onClick: (() -> Unit)? = null
)
