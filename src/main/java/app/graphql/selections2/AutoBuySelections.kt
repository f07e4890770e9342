/*
 * Builds, from the innermost fields outward, the compiled Apollo selection tree for a query that
 * reads node(id: $id) together with a required viewerAutoBuyEligibility object. Each list is
 * handed to the builder of the list declared below it through selections, so
 * viewerAutoBuyEligibilityFields is the root and reaches every other list here. A Kotlin object
 * initialises its properties in textual order, so each list must stay below the lists it uses, or
 * it would capture null. Polymorphic positions pair a __typename field with a type-conditioned
 * fragment, which lets the parser choose the matching branch.
 */
package app.graphql.selections2

import app.graphql.AutoBuyConfigurationType
import app.graphql.AutoBuyConnectionType
import app.graphql.AutoBuyEdgeType
import app.graphql.AutoBuyEligibilityType
import app.graphql.AutoBuyType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.EventTypeConnectionType
import app.graphql.EventTypeEdgeType
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.BooleanScalarType
import app.graphql.NodeInterfaceType
import app.graphql.NoticeType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.CallToActionSelections3
import app.graphql.selections.EventSelections7
import app.graphql.selections.TicketInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object AutoBuySelections {
  /**
   * The shared EventSelections7 fields are read only when the returned __typename is AutoBuy, the
   * single entry in possibleTypes.
   */
  val autoBuyFragmentSelections = listOf(CompiledField.Builder(
    name = "__typename",
    type = StringScalarType.type.notNull()
  ).build(),CompiledFragment.Builder(
    typeCondition = "AutoBuy",
    possibleTypes = listOf("AutoBuy")
  ).selections(EventSelections7.eventSelections).build())

  val autoBuyNodeSelections = listOf(CompiledField.Builder(
    name = "node",
    type = AutoBuyType.type.notNull()
  ).selections(autoBuyFragmentSelections).build())

  /**
   * The edges list itself is required, but its elements are not wrapped in notNull, so a single
   * edge may be null while each present edge must carry a node.
   */
  val autoBuyEdgesSelections = listOf(CompiledField.Builder(
    name = "edges",
    type = AutoBuyEdgeType.type.list().notNull()
  ).selections(autoBuyNodeSelections).build())

  val autoBuyConfigurationFragment = listOf(CompiledField.Builder(
    name = "__typename",
    type = StringScalarType.type.notNull()
  ).build(),CompiledFragment.Builder(
    typeCondition = "AutoBuyConfiguration",
    possibleTypes = listOf("AutoBuyConfiguration")
  ).selections(TicketInfoSelections.selections).build())

  /**
   * autoBuyConfiguration is the only nullable field here; when it is null, its fragment, and with
   * it the TicketInfoSelections fields, has nothing to read.
   */
  val autoBuyConfigurationFields = listOf(CompiledField.Builder(
    name = "id",
    type = IdScalarType.type.notNull()
  ).build(),CompiledField.Builder(
    name = "title",
    type = StringScalarType.type.notNull()
  ).build(),CompiledField.Builder(
    name = "startDate",
    type = DateTimeScalarType.type.notNull()
  ).build(),CompiledField.Builder(
    name = "autoBuyCount",
    type = IntScalarType.type.notNull()
  ).build(),CompiledField.Builder(
    name = "autoBuyConfiguration",
    type = AutoBuyConfigurationType.type
  ).selections(autoBuyConfigurationFragment).build())

  val autoBuyConnectionNodeFields = listOf(CompiledField.Builder(
    name = "node",
    type = EventTypeType.type.notNull()
  ).selections(autoBuyConfigurationFields).build())

  val autoBuyConnectionEdgesFields = listOf(CompiledField.Builder(
    name = "edges",
    type = EventTypeEdgeType.type.list().notNull()
  ).selections(autoBuyConnectionNodeFields).build())

  /**
   * Both paginated fields receive the fixed literal 99 as their page-size argument rather than a
   * variable, so changing it means editing this list. The types field is aliased, so its data
   * arrives under the key autoBuyEntranceTypes, and its filter is a constant map asking for
   * autoBuyEnabled true and ticketCategory ENTRANCE.
   */
  val autoBuyEntranceFields = listOf(CompiledField.Builder(
    name = "id",
    type = IdScalarType.type.notNull()
  ).build(),CompiledField.Builder(
    name = "autoBuyEnabled",
    type = BooleanScalarType.type.notNull()
  ).build(),CompiledField.Builder(
    name = "autoBuysForViewer",
    type = AutoBuyConnectionType.type
  ).arguments(
    listOf(CompiledArgument.Builder(EventType2.firstVariable2).value(99).build())
  ).selections(autoBuyEdgesSelections).build(),CompiledField.Builder(
    name = "types",
    type = EventTypeConnectionType.type
  ).alias("autoBuyEntranceTypes").arguments(
    listOf(CompiledArgument.Builder(EventType2.filterVariable2).value(mapOf("autoBuyEnabled" to true, "ticketCategory" to "ENTRANCE")).build(), CompiledArgument.Builder(EventType2.firstVariable8).value(99).build())
  ).selections(autoBuyConnectionEdgesFields).build())

  /**
   * Applies the entrance and auto-buy fields only when the node's __typename is Event.
   */
  val eventFragment = listOf(CompiledField.Builder(
    name = "__typename",
    type = StringScalarType.type.notNull()
  ).build(),CompiledFragment.Builder(
    typeCondition = "Event",
    possibleTypes = listOf("Event")
  ).selections(autoBuyEntranceFields).build())

  val noticeFragment = listOf(CompiledField.Builder(
    name = "__typename",
    type = StringScalarType.type.notNull()
  ).build(),CompiledFragment.Builder(
    typeCondition = "Notice",
    possibleTypes = listOf("Notice")
  ).selections(CallToActionSelections3.callToActionFields).build())

  /**
   * notices is a required list with nullable elements; each notice reads the
   * CallToActionSelections3 fields only when its __typename is Notice.
   */
  val eligibilityNoticeFields = listOf(CompiledField.Builder(
    name = "isEligible",
    type = BooleanScalarType.type.notNull()
  ).build(),CompiledField.Builder(
    name = "notices",
    type = NoticeType.type.list().notNull()
  ).selections(noticeFragment).build())

  /**
   * Example: if $id resolves to a node whose __typename is Event, autoBuyEnabled,
   * autoBuysForViewer and autoBuyEntranceTypes are read; for any other node type only __typename
   * is present, and an unknown id leaves node null because the field is nullable.
   */
  val viewerAutoBuyEligibilityFields = listOf(CompiledField.Builder(
    name = "node",
    type = NodeInterfaceType.type
  ).arguments(
    listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())
  ).selections(eventFragment).build(),CompiledField.Builder(
    name = "viewerAutoBuyEligibility",
    type = AutoBuyEligibilityType.type.notNull()
  ).selections(eligibilityNoticeFields).build())
}
