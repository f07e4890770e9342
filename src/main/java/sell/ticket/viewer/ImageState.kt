package sell.ticket.viewer

/** Where the draft ticket viewer's image load stands; the viewer shows a spinner or a retry on it. */
internal enum class ImageState {
    Loading,
    Error,
    Success,
}
