/*
 * Builds the selection tree for the markNotificationInboxMessageAsRead mutation. The mutation
 * sends the operation's input variable and reads back a notificationInboxMessage with its id,
 * title, message, receivedAt, isRead and an optional callToAction. The callToAction part reuses
 * UriSelections.uriFields through an inline fragment. Nesting runs from the mutation field down to
 * callToActionSelections, so each val is declared below the vals it uses, because object
 * initializers run in order.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.CallToActionType
import app.graphql.DateTimeScalarType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.NotificationInboxMessageResponseType
import app.graphql.NotificationInboxMessageType
import app.graphql.StringScalarType
import app.graphql.selections.UriSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object NotificationInboxSelections2 {
  /**
   * __typename is requested next to the CallToAction fragment so the parsed response can tell
   * whether the fragment's type condition matched.
   */
  val callToActionSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledNotNullType(
          StringScalarType.type)).build(),
          CompiledFragment.Builder("CallToAction", listOf("CallToAction")).selections(
              UriSelections.uriFields).build())

  val inboxMessageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", CompiledNotNullType(IdScalarType.type)).build(),
      CompiledField.Builder("title", CompiledNotNullType(StringScalarType.type)).build(),
      CompiledField.Builder("message", CompiledNotNullType(StringScalarType.type)).build(),
      CompiledField.Builder("receivedAt", CompiledNotNullType(DateTimeScalarType.type)).build(),
      CompiledField.Builder("isRead", CompiledNotNullType(BooleanScalarType.type)).build(),
      CompiledField.Builder("callToAction", CallToActionType.type).selections(
          callToActionSelections).build(),
      )

  val notificationInboxMessage: List<CompiledSelection> =
      listOf(CompiledField.Builder("notificationInboxMessage",
          NotificationInboxMessageType.type).selections(inboxMessageSelections).build())

  /**
   * The response type is wrapped as non-null, so under GraphQL rules a null here counts as an
   * error rather than a missing value.
   */
  val markNotificationInboxMessageAsRead: List<CompiledSelection> =
      listOf(CompiledField.Builder("markNotificationInboxMessageAsRead",
          CompiledNotNullType(NotificationInboxMessageResponseType.type)).arguments(
          listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable61).value(CompiledVariable("input")).build())).selections(notificationInboxMessage).build())
}
