/*
 * Holds the three required strings of a uri fragment.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class Uri(
  val url: String,
  val path: String,
  val `trackingUrl`: String,
) : Fragment.Data
