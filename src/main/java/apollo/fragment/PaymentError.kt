/*
 * Holds a payment error fragment as a typed error code plus a message.
 */
package apollo.fragment

import app.graphql.PaymentErrorCode
import com.apollographql.apollo.api.Fragment

data class PaymentError(
  val code: PaymentErrorCode,
  val message: String
) : Fragment.Data
