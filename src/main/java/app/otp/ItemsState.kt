package app.otp

/**
 * A dropdown's list state: the texts of its items, in order (the search page's index lookup reads
 * an item by its position).
 */
interface ItemsState {
    val items: List<String>
}
