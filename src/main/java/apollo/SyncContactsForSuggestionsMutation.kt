/*
 * Builds the SyncContactsForSuggestions mutation for the Apollo client from one input object.
 * Apollo takes the operation text, name and id from the companion constants, writes the input
 * through serializeVariables, and parses the reply through the response adapter into the nested
 * Data classes. rootField, OPERATION_DOCUMENT and the response adapter all describe the same
 * selection set, so a change to one must be matched in the others.
 */
package apollo

import apollo.adapter.SyncContactsForSuggestionsMutation_ResponseAdapter_Data
import apollo.fragment.SocialProfileTileInfo
import apollo.type.adapter.SyncContactsForSuggestionsInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.MutationDefinitions
import app.graphql.SyncContactsForSuggestionsErrorCode
import app.graphql.SyncContactsForSuggestionsInput
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.SyncContactsForSuggestionsSelections

public data class SyncContactsForSuggestionsMutation(
  public val input: SyncContactsForSuggestionsInput,
) : Mutation<SyncContactsForSuggestionsMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * obj(false) wraps the generated data adapter so the whole reply is read as one JSON object into
   * Data.
   */
  public override fun adapter(): Adapter<Data> =
      SyncContactsForSuggestionsMutation_ResponseAdapter_Data.obj(false)

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
    )
    .selections(selections = SyncContactsForSuggestionsSelections.syncContactsForSuggestionsSelections)
    .build()
  }

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only the name/value pair is written here, so the caller must already have opened the
    // enclosing variables object. The key must stay "input" to match the $input variable in the
    // document.
    writer.name("input")
    SyncContactsForSuggestionsInput_InputAdapter.obj(
        false).toJson(writer, customScalarAdapters, input)
  }

  public data class Data(
    public val syncContactsForSuggestions: SyncContactsForSuggestions,
  ) : Mutation.Data

  public data class SyncContactsForSuggestions(
    public val errors: List<Error>,
    public val contactMatches: List<ContactMatch>,
    public val viewer: Viewer,
  )

  public data class Error(
    public val code: SyncContactsForSuggestionsErrorCode,
    public val message: String,
  )

  /**
   * Each entry is one matched contact. socialProfile is nullable, and when it is present it
   * carries the fields of the SocialProfileTileInfo fragment.
   */
  public data class ContactMatch(
    public val userId: ID,
    public val phoneNumberHash: String,
    public val isInvitedByViewer: Boolean,
    public val socialProfile: SocialProfile?,
  )

  public data class Viewer(
    public val hasSocialProfile: Boolean,
  )

  public data class SocialProfile(
    public val __typename: String,
    public val socialProfileTileInfo: SocialProfileTileInfo,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "a381c360e58f4420c214e005ae3ffffd0c1c31ee7cee0caab8da22f699a8e75e"

    /**
     * ${'$'} is how Kotlin puts a literal dollar sign inside a string template, so the text that
     * is sent reads $input. The fragment definition follows the operation in the same string.
     */
    @Suppress("MaxLineLength")
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation SyncContactsForSuggestions(${'$'}input: SyncContactsForSuggestionsInput!) { syncContactsForSuggestions(input: ${'$'}input) { errors { code message } contactMatches { userId phoneNumberHash isInvitedByViewer socialProfile { __typename ...SocialProfileTileInfo } } viewer { hasSocialProfile } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }"

    public const val OPERATION_NAME: String = "SyncContactsForSuggestions"
  }
}
