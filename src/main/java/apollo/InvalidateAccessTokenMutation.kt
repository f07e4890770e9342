/*
 * Describes a GraphQL mutation with no variables that requests invalidateAccessToken and reads
 * back whether logout succeeded. The runtime sends the document or id and writes no variables. It
 * decodes the reply through the response adapter into Data, which wraps a non-null
 * InvalidateAccessToken, while rootField() mirrors the selection for cache normalization.
 * Instances hold no state and compare equal by class alone.
 */
package apollo

import apollo.adapter.InvalidateAccessTokenMutation_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.InvalidateAccessTokenSelections

class InvalidateAccessTokenMutation : Mutation<InvalidateAccessTokenMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The body is empty because the document declares no variables.
     */
    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean
    ) {
    }

    override fun adapter(): Adapter<Data> = InvalidateAccessTokenMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
            CompiledField.Builder(
                    name = "data",
                    type = MutationDefinitions.mutationType
            ).selections(selections = InvalidateAccessTokenSelections.invalidateAccessTokenFields)
                    .build()

    class InvalidateAccessToken(
            @JvmField
            val successfullyLoggedOut: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            return (this === other) ||
                    (other is InvalidateAccessToken && 
                    this.successfullyLoggedOut == other.successfullyLoggedOut)
        }

        override fun hashCode(): Int = successfullyLoggedOut.hashCode()

        override fun toString(): String =
                "InvalidateAccessToken(successfullyLoggedOut=$successfullyLoggedOut)"
    }

    /**
     * Data overrides equals and hashCode but keeps the generated data-class toString. That
     * toString prints the nested object through its own toString, e.g.
     * Data(invalidateAccessToken=InvalidateAccessToken(successfullyLoggedOut=true)).
     */
    data class Data(
        val invalidateAccessToken: InvalidateAccessToken
    ) : Mutation.Data {
        override fun hashCode(): Int = invalidateAccessToken.hashCode()

        override fun equals(other: Any?): Boolean = (this === other) ||
                (other is Data && 
                this.invalidateAccessToken == other.invalidateAccessToken)
    }

    /**
     * Equality depends on the runtime class only, consistent with hashCode below, which hashes the
     * class, since the mutation has no fields.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String = "dad6fa0e6fcc921c34aa938ec38748912bc3cb76445152cb3f86cded6d8187d7"

        // The selection here must stay in step with InvalidateAccessToken, whose only field is
        // successfullyLoggedOut.
        val OPERATION_DOCUMENT: String
            get() = "mutation InvalidateAccessToken { invalidateAccessToken { successfullyLoggedOut } }"

        const val OPERATION_NAME: String = "InvalidateAccessToken"
    }
}
