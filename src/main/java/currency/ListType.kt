package currency

/**
 * Which currency list the full-screen selector loads: the supported currencies or the ones a
 * price can be exchanged into.
 */
enum class ListType {
    SUPPORTED,
    EXCHANGE,
}
