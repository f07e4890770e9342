// Stand-in for androidx.compose.material:material-icons-core (not served): the Icons holder that
// the app's icon imports hang on. Each icon is a plain placeholder, one solid shape (PlaceholderIcon.kt).
package androidx.compose.material.icons

object Icons {
    /** The default theme, which is [Filled]. */
    val Default = Filled

    object Filled
    object Outlined
    object Rounded

    object AutoMirrored {
        object Filled
    }
}
