package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Setup error descriptor; the name must match the schema exactly, and no interfaces are listed.
 */
object PrepareStripePaymentMethodSetupErrorType {
  val type: ObjectType = ObjectType(
        "PrepareStripePaymentMethodSetupError",
        EmptyList,
        EmptyList,
        EmptyList
      )}
