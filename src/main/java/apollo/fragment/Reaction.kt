/*
 * Fragment data with a type, a count and a reactedByViewer flag.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class Reaction(
  val type: String,
  val count: Int,
  val reactedByViewer: Boolean,
) : Fragment.Data
