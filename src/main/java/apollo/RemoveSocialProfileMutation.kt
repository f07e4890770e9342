/*
 * Describes a GraphQL mutation with no variables that sends removeSocialProfile and reads back a
 * list of errors, each with a code and a message. Since the class holds no state, equals and
 * hashCode depend only on the runtime class. The Apollo runtime takes the operation's identity
 * from id, document and name and its selections from rootField. It parses the response into Data
 * through adapter().
 */
package apollo

import app.graphql.ErrorCode3 as RemoveSocialProfileErrorCode
import app.graphql.MutationDefinitions
import app.graphql.selections2.SocialProfileRemovalFields
import apollo.adapter.RemoveSocialProfileMutation_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class RemoveSocialProfileMutation : Mutation<RemoveSocialProfileMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * With no properties to compare, any two instances are equal, and this agrees with hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String = "42629bcf808219ded59af8d78ee510b6df723fd2b9e55d7878ad2d6066764da9"

        // The document declares no variables, which is why serializeVariables writes nothing.
        val OPERATION_DOCUMENT: String
            get() = "mutation RemoveSocialProfile { removeSocialProfile { errors { code message } } }"

        const val OPERATION_NAME: String = "RemoveSocialProfile"
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = SocialProfileRemovalFields.removeSocialProfileSelections)
        .build()

    override fun adapter(): Adapter<Data> = RemoveSocialProfileMutation_ResponseAdapter.Data.obj(false)

    /**
     * Left empty on purpose: the writer is not touched, so the request carries no variable
     * entries.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ): Unit {
    }

    data class Data(
        val removeSocialProfile: RemoveSocialProfile,
    ) : Mutation.Data

    /**
     * errors is a non-null list, so the response must contain the field, though the list itself
     * may be empty.
     */
    data class RemoveSocialProfile(
        val errors: List<Error>,
    )

    /**
     * code is typed with the ErrorCode3 enum, which is imported under the alias
     * RemoveSocialProfileErrorCode.
     */
    data class Error(
        val code: RemoveSocialProfileErrorCode,
        val message: String,
    )
}
