/*
 * Tells Section whether a possibly null image URL is an avatar or a plain image.
 */
package app.sectionui

sealed class ImageSource {
    abstract val url: String?

    data class Avatar(override val url: String?) : ImageSource()
    data class Image(override val url: String?) : ImageSource()
}
