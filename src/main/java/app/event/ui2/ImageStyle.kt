package app.event.ui2

/** How a card draws its image: plain, or square with a fade. */
enum class ImageStyle {
    Default,
    SquareFade,
}
