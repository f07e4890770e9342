package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name is the schema type name; all three lists stay empty here.
 */
object AutoBuyPaymentMethodType {
  val type: ObjectType = ObjectType(
        "AutoBuyPaymentMethod",
        EmptyList,
        EmptyList,
        EmptyList
      )}
