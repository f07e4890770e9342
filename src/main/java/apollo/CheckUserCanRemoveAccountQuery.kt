/*
 * Describes a GraphQL query with no variables that asks the server whether the current viewer can
 * request removal of their account. The reply is parsed into Data, holding a nullable Viewer,
 * whose CanRequestUserAccountRemoval holds a list of error messages. The class has no state, so it
 * bases equality on the class alone.
 */
package apollo

import app.graphql.selections2.AccountRemovalSelections2

import app.graphql.QueryFields

import apollo.adapter.CheckUserCanRemoveAccountQuery_ResponseAdapter_Data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

class CheckUserCanRemoveAccountQuery : Query<CheckUserCanRemoveAccountQuery.Data> {
    companion object {
        const val OPERATION_ID = "1a92f42e246265ce8f9ed57877b0a299280d9f24a588dc03f256a3bb11048c13"
        const val OPERATION_NAME = "CheckUserCanRemoveAccount"
    }

    /**
     * The false argument means the reply is read from the JSON stream without buffering.
     */
    override fun adapter(): Adapter<CheckUserCanRemoveAccountQuery.Data> = CheckUserCanRemoveAccountQuery_ResponseAdapter_Data.obj(false)

    override fun document(): String = "query CheckUserCanRemoveAccount { viewer { canRequestUserAccountRemoval { errors { message } } } }"

    /**
     * Any two instances compare equal because there are no variables to tell them apart. hashCode
     * below follows the same rule, so equal queries also hash the same.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * This must match OPERATION_ID above.
     */
    override fun id(): String = "1a92f42e246265ce8f9ed57877b0a299280d9f24a588dc03f256a3bb11048c13"

    override fun name(): String = "CheckUserCanRemoveAccount"

    /**
     * The selections object must describe the same fields as document() for the response tree to
     * line up.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryFields.type)
        .selections(selections = AccountRemovalSelections2.accountViewerSelections)
        .build()

    // The query has no variables to write
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    data class CanRequestUserAccountRemoval(
        val errors: List<Error>,
    )

    /**
     * viewer is nullable, so code reading the errors must handle a reply that has no viewer.
     */
    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    /**
     * Only the message text is selected for each error.
     */
    data class Error(
        val message: String,
    )

    data class Viewer(
        val canRequestUserAccountRemoval: CanRequestUserAccountRemoval,
    )
}
