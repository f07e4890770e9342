/*
 * Defines the Apollo mutation that marks one notification inbox message read and returns that
 * message's updated fields. The input is serialized under "input", and the document text carries
 * the operation followed by the Uri and CallToAction fragments it spreads. The reply is parsed by
 * adapter() into nested types: a non-null payload, a nullable message, and an optional call to
 * action whose fields live in the generated fragment type. ID and OffsetDateTime are the Kotlin
 * types used for the message's id and receivedAt.
 */
package apollo

import app.graphql.MarkNotificationInboxMessageAsReadInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.NotificationInboxSelections2
import apollo.adapter.MarkNotificationInboxMessageAsReadMutation_ResponseAdapter
import apollo.type.adapter.MarkNotificationInboxMessageAsReadInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime

data class MarkNotificationInboxMessageAsReadMutation(val input: MarkNotificationInboxMessageAsReadInput) : Mutation<MarkNotificationInboxMessageAsReadMutation.Data> {
  /**
   * The fragment definitions follow the operation because callToAction spreads ...CallToAction,
   * which in turn spreads ...Uri, so removing either definition leaves an unresolved spread.
   * __typename is selected next to each spread.
   */
  override fun document(): String = "mutation MarkNotificationInboxMessageAsRead(\$input: MarkNotificationInboxMessageAsReadInput!) { markNotificationInboxMessageAsRead(input: \$input) { notificationInboxMessage { id title message receivedAt isRead callToAction { __typename ...CallToAction } } } }  fragment Uri on Uri { url path trackingUrl }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }"

  override fun name(): String = "MarkNotificationInboxMessageAsRead"

  /**
   * Holds the same value as OPERATION_ID, so the two must change together, and along with
   * document().
   */
  override fun id(): String = "a9ae0e7b5d29d8ef6ef6b26555206725af3713fa1caa477c8689c920194fbd72"

  override fun adapter(): Adapter<Data> = MarkNotificationInboxMessageAsReadMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
  )
      .selections(selections = NotificationInboxSelections2.markNotificationInboxMessageAsRead)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    MarkNotificationInboxMessageAsReadInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, this.input)
  }

  /**
   * The payload is non-null, but the message inside it may be null, so callers must check that
   * inner value.
   */
  data class Data(
    val markNotificationInboxMessageAsRead: MarkNotificationInboxMessageAsRead
  ) : Mutation.Data

  data class MarkNotificationInboxMessageAsRead(
    val notificationInboxMessage: NotificationInboxMessage?
  )

  data class NotificationInboxMessage(
    val id: ID,
    val title: String,
    val message: String,
    val receivedAt: OffsetDateTime,
    val isRead: Boolean,
    val callToAction: CallToAction?
  )

  /**
   * Pairs the response's __typename with the fragment data, which holds
   * shouldOpenInExternalBrowser, text and uri as selected in the document.
   */
  data class CallToAction(
    val __typename: String,
    val callToAction: apollo.fragment.CallToAction
  )

  companion object {
    const val OPERATION_ID: String = "a9ae0e7b5d29d8ef6ef6b26555206725af3713fa1caa477c8689c920194fbd72"

    const val OPERATION_NAME: String = "MarkNotificationInboxMessageAsRead"
  }
}
