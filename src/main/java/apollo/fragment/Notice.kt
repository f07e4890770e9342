package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class Notice(
  val heading: String?,
  val text: String,
  val callToActions: List<CallToActionEntry>
) : Fragment.Data {
  /**
   * Holds __typename beside the CallToAction fragment data parsed from the same JSON object.
   */
  data class CallToActionEntry(
    val __typename: String,
    val callToAction: CallToAction
  ) {
    // Printed under the GraphQL selection name rather than the class name.
    override fun toString(): String =
      "CallToAction(__typename=${__typename}, callToAction=${callToAction})"
  }
}
