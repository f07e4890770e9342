/*
 * Holds the single amount field selected by the bundled-tickets fragment.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class BundledTickets(
  val amount: Int
) : Fragment.Data
