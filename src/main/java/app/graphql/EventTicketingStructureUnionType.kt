/*
 * Defines the EventTicketingStructure union from three member types, each read from another object
 * when this one initializes.
 */
package app.graphql

import com.apollographql.apollo.api.UnionType

/**
 * Event ticketing structure.
 */
public object EventTicketingStructureUnionType {
  public val type: UnionType = UnionType(
      "EventTicketingStructure",
      EventTypesStructureType.type,
      ListingsStructureType.type,
      MonthlyStructureFields.monthlyStructureType
  )
}
