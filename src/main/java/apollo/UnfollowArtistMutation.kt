/*
 * Sends the unfollowArtist mutation with one input object and reads back each affected artist's
 * follow flag plus any errors. The Apollo runtime takes the text, id and name from the companion
 * constants, writes the input through its input adapter and parses the reply through adapter().
 * rootField() supplies the selection tree for the normalized cache.
 */
package apollo

import app.graphql.ArtistErrorCode
import app.graphql.MutationDefinitions
import app.graphql.UnfollowArtistInput
import app.graphql.selections2.UnfollowArtistSelections
import apollo.adapter.`UnfollowArtistMutation_ResponseAdapter$Data`
import apollo.type.adapter.UnfollowArtistInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The whole argument is carried as one UnfollowArtistInput object rather than as separate scalar
 * variables.
 */
data class UnfollowArtistMutation(
  val input: UnfollowArtistInput
) : Mutation<UnfollowArtistMutation.Data> {
  override fun document(): String = DOCUMENT_DEFINITION

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // The input adapter turns every field of UnfollowArtistInput into a nested JSON object under
    // the input key.
    UnfollowArtistInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = `UnfollowArtistMutation_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  ).selections(
    UnfollowArtistSelections.unfollowArtistSelections
  ).build()

  data class Artist(
    val isFollowedByViewer: Boolean
  )

  /**
   * artists can contain null entries. errors itself is nullable, unlike the undo-follow mutation's
   * list.
   */
  data class UnfollowArtist(
    val artists: List<Artist?>,
    val errors: List<Error>?
  )

  data class Error(
    val code: ArtistErrorCode,
    val message: String
  )

  /**
   * unfollowArtist is nullable, so a reply can carry no result object at all.
   */
  data class Data(
    val unfollowArtist: UnfollowArtist?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "115c5af7ed220d180759f687403bd835e11b60522ac401c35c186b3a80e5f114"

    const val OPERATION_NAME: String = "UnfollowArtist"

    /**
     * The text spreads no fragments, so no fragment definitions follow the operation.
     */
    val DOCUMENT_DEFINITION: String
      get() = "mutation UnfollowArtist(\$input: UnfollowArtistInput!) { unfollowArtist(input: \$input) { artists { isFollowedByViewer } errors { code message } } }"
  }
}
