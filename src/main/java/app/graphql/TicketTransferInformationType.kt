package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Only the type name is filled in, and the three lists stay EmptyList.
 */
object TicketTransferInformationType {
  val `type`: ObjectType = ObjectType(name = "TicketTransferInformation", EmptyList, EmptyList,
      EmptyList)
}
