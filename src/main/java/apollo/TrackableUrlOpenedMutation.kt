/*
 * Builds the TrackableUrlOpened mutation for the Apollo client from a single sender string. Apollo
 * takes the text, name and id from the companion constants, writes sender through
 * serializeVariables, and reads the reply, which is a list of error messages, through the response
 * adapter into Data.
 */
package apollo

import apollo.adapter.TrackableUrlOpenedMutation_ResponseAdapter_Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.TrackableUrlOpenedSelections

public data class TrackableUrlOpenedMutation(
  public val sender: String,
) : Mutation<TrackableUrlOpenedMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> =
      TrackableUrlOpenedMutation_ResponseAdapter_Data.obj(false)

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
    )
    .selections(selections = TrackableUrlOpenedSelections.trackableUrlSelections)
    .build()
  }

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The value is written as a plain string with StringAdapter under the key sender, matching the
    // non-null $sender variable. The caller opens and closes the surrounding object.
    writer.name("sender")
    StringAdapter.toJson(writer, customScalarAdapters, sender)
  }

  public data class Data(
    public val trackableUrlOpened: TrackableUrlOpened,
  ) : Mutation.Data

  /**
   * errors is a non-null list. Each entry holds only a message, with no code field like the Error
   * types of the other mutations.
   */
  public data class TrackableUrlOpened(
    public val errors: List<Error>,
  )

  public data class Error(
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "62d20cdf3d11a1ff2feb7cf0b3d8e59376b58d7c685c8d188b4041f5f3aa19a0"

    @Suppress("MaxLineLength")
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation TrackableUrlOpened(${'$'}sender: String!) { trackableUrlOpened(sender: ${'$'}sender) { errors { message } } }"

    public const val OPERATION_NAME: String = "TrackableUrlOpened"
  }
}
