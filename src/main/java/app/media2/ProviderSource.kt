package app.media2

/** The video frame's shape: [ratio] is width over height; Unknown sets no ratio. */
enum class ProviderSource(val ratio: Float) {
    Unknown(0f),
    Portrait_16_9(9f / 16f),
}
