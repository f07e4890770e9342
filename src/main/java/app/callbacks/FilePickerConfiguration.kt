/*
 * Chooses between a PDF picker, which can show instructions, and an image picker.
 */
package app.callbacks

sealed class FilePickerConfiguration {
    internal data class Pdf(val showInstructions: Boolean) : FilePickerConfiguration()

    internal data object Image : FilePickerConfiguration()
}
