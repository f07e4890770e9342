/*
 * Models a screen's title and body and a call-to-action that pairs a __typename with the
 * CallToAction fragment.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PaymentCompletedScreen(
    val title: String,
    val body: String,
    val callToAction: CallToAction,
) : Fragment.Data {
    data class CallToAction(
        val __typename: String,
        val callToAction: apollo.fragment.CallToAction,
    )
}
