/*
 * Holds the CallToAction fragment: button text, whether to open in an external browser, and a link
 * object pairing its __typename with a nested Uri fragment.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

public data class CallToAction(
  public val shouldOpenInExternalBrowser: Boolean,
  public val text: String,
  public val uri: CallToActionUri,
) : Fragment.Data {
  public data class CallToActionUri(
    public val __typename: String,
    public val uri: Uri,
  ) {
    // Printed under the GraphQL selection's name.
    override fun toString(): String = "Uri(__typename=${__typename}, uri=${uri})"
  }
}
