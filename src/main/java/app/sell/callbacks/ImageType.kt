package app.sell.callbacks

/**
 * The kind of file the sell flow's document picker asks for: a PDF ticket or a photo of one.
 */
enum class ImageType {
    PDF,
    PHOTO,
}
