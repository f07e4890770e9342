/*
 * Exposes the TicketBarcode schema type, built once in Types with no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TicketBarcodeType {
  val type: ObjectType get() = Types.TicketBarcodeInterface

  object Types {
    val TicketBarcodeInterface = ObjectType.Builder("TicketBarcode").build()
  }
}
