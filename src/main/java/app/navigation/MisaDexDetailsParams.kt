package app.navigation

/**
 * Where the bank (payout) details screen was opened from: the sell flow or the account.
 * Its [value] travels in the "source" extra of MisaDexDetailsActivity's intent.
 */
enum class MisaDexDetailsParams(val value: String) {
    SELL_FLOW("sell flow"),
    ACCOUNT("account"),
    DEEP_LINK("deep link"),
}
