/*
 * Three image kinds; both URL-based cases accept a null url.
 */
package app.cover

sealed class CoverImage {
    data class Avatar(val url: String?) : CoverImage()
    data class Icon(val iconId: Int) : CoverImage()
    data class Image(val url: String?) : CoverImage()
}
