package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for TicketBarcode, which declares no interfaces.
 */
object TicketBarcodeType {
  object Types {
    val TicketBarcodeInterface = ObjectType.Builder("TicketBarcode").build()
  }
}
