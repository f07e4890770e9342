/*
 * Holds the type descriptor for the KnowYourCustomer schema object, with every list empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

object KnowYourCustomerType {
  val type = com.apollographql.apollo.api.ObjectType(
    "KnowYourCustomer",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
