package app.dialog

/**
 * A non-null title places TopAppBarSearch's field below the bar.
 */
class TopAppBarSearchState(
    val title: String?,
    val searchInputText: String,
    val placeholderText: String,
    val requestFocus: Boolean
)
