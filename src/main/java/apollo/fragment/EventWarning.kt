/*
 * Holds a warning's title and message, plus an optional url whose CallToAction fragment data sits
 * alongside its __typename.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class EventWarning(
  val title: String,
  val message: String,
  val url: Url?
) : Fragment.Data {

  data class Url(
    val __typename: String,
    val callToAction: CallToAction
  )
}
