/*
 * Holds the optional entrance, row, seat and section strings as fragment data.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class Seating(
    val entrance: String?,
    val row: String?,
    val seat: String?,
    val section: String?
) : Fragment.Data
