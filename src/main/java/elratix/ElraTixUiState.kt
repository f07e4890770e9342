/*
 * Holds four display strings, of which only negativeText may be null.
 */
package elratix

data class ElraTixUiState(
    val title: String,
    val text: String,
    val positiveText: String,
    val negativeText: String?
)
