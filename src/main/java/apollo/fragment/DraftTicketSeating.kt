/*
 * Holds the four optional seat location strings that the seating fragment adapter reads.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DraftTicketSeating(
  val entrance: String?,
  val section: String?,
  val row: String?,
  val seat: String?,
) : Fragment.Data
