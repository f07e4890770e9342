package sell

import app.sell.callbacks.ImageType

/**
 * How the draft tickets screen offers to add more tickets: not at all, by picking another file of
 * the given kind, from an image, or (for transfer-only events) through the transfer help.
 */
sealed interface ImportMode {
    data object NoImport : ImportMode
    data class Regular(val value: ImageType) : ImportMode
    data object FromImage : ImportMode
    data object TransferOnly : ImportMode
}
