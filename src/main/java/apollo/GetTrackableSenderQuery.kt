/*
 * Defines a GraphQL query that fetches a trackable sender by a sender string and reads its popup
 * details through the TrackableSenderPopupInfo fragment. serializeVariables writes the single
 * sender variable and the response adapter builds Data and TrackableSender. rootField mirrors that
 * shape with the trackable sender selections.
 */
package apollo

import apollo.adapter.GetTrackableSenderQuery_ResponseAdapter_Data
import apollo.fragment.TrackableSenderPopupInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.QueryFields
import app.graphql.selections2.TrackableSenderSelections

public data class GetTrackableSenderQuery(
  public val sender: String
) : Query<GetTrackableSenderQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("sender")
    StringAdapter.toJson(writer, customScalarAdapters, sender)
  }

  override fun adapter(): Adapter<Data> = GetTrackableSenderQuery_ResponseAdapter_Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  )
  .selections(selections = TrackableSenderSelections.trackableSenderFieldSelections)
  .build()

  public data class Data(
    public val trackableSender: TrackableSender?
  ) : Query.Data

  /**
   * The fragment's fields are not flattened into this class; they arrive grouped in one
   * TrackableSenderPopupInfo object next to __typename.
   */
  public data class TrackableSender(
    public val __typename: String,
    public val trackableSenderPopupInfo: TrackableSenderPopupInfo
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0916f3635ad00ac672c6f31b022ce99554c3b6343cde1051ab3a8528fff56cb7"

    /**
     * The fragment definition follows the operation because the spread ...TrackableSenderPopupInfo
     * refers to it. Its fields, including avatarUrl at size BIG and the nested socialProfile, fill
     * TrackableSenderPopupInfo.
     */
    public val OPERATION_DOCUMENT: String =
            "query GetTrackableSender(${'$'}sender: String!) { trackableSender(sender: ${'$'}sender) { __typename ...TrackableSenderPopupInfo } }  fragment TrackableSenderPopupInfo on TrackableSender { id name isInvitedByViewer isViewer avatarUrl(size: BIG) socialProfile { id username firstName avatar followRequestSentByViewer isFollowedByViewer isViewer } }"

    public const val OPERATION_NAME: String = "GetTrackableSender"
  }
}
