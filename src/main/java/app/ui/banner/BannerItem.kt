/*
 * Describes a banner's action: either none, or a labelled button with its click handler.
 */
package app.ui.banner

sealed class BannerItem {
    object Empty: BannerItem()
    data class Text(val text: String, val onClick: () -> Unit): BannerItem()
}
