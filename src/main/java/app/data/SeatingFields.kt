/*
 * Holds a seat location as four optional strings; any or all of them may be null.
 */
package app.data

data class SeatingFields(
    val entrance: String?,
    val section: String?,
    val row: String?,
    val seat: String?,
)
