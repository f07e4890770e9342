/*
 * Describes a GraphQL mutation with no variables that unlinks a Facebook account and reads back
 * only error messages. The client sends document() or id(). adapter() decodes the response into
 * Data, whose nested types mirror the selection set in the document string.
 */
package apollo

import apollo.adapter.DisconnectFacebookMutation_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.UnlinkFacebookSelections
import app.graphql.MutationDefinitions

class DisconnectFacebookMutation : Mutation<DisconnectFacebookMutation.Data> {
    companion object Companion {
        const val OPERATION_ID: String = "c8847f2dd0ecb3f0f81ab51d8a8ca236c2b0933b46c423ea1541d998f5ca42c1"

        const val OPERATION_NAME: String = "DisconnectFacebook"
    }

    data class Error(
        val message: String
    )

    /**
     * An empty errors list is the only success signal in this selection, since no other result
     * field is requested.
     */
    data class UnlinkFacebookAccount(
        val errors: List<Error>
    )

    /**
     * The root field is nullable, so a null here is a separate case from an empty errors list.
     */
    data class Data(
        val unlinkFacebookAccount: UnlinkFacebookAccount?
    ) : Mutation.Data

    override fun document(): String = "mutation DisconnectFacebook { unlinkFacebookAccount { errors { message } } }"

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField = CompiledField.Builder("data",
            MutationDefinitions.mutationType).selections(UnlinkFacebookSelections.unlinkFacebookSelections).build()

    override fun adapter(): Adapter<Data> = DisconnectFacebookMutation_ResponseAdapter.Data.obj(false)

    /**
     * Left empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
    }

    /**
     * With no variables, every instance describes the same request, so equality and the matching
     * hashCode depend on the class alone.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
