package pricing

/**
 * Which price a seller picked on the selling-price step: one of the draft's suggestions (the
 * original face value, the maximum, the cheapest listed or the optimal price) or a custom amount.
 */
enum class AmountType {
    ORIGINAL,
    MAXIMUM,
    CHEAPEST,
    OPTIMAL,
    CUSTOM,
}
