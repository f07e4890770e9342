/*
 * Holds a reservation countdown's seconds and text as fragment data.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class ReservationCountdown(
  val seconds: Int,
  val text: String,
) : Fragment.Data
