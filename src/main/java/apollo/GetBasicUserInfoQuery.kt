/*
 * Defines a variable-free Apollo query for the viewer's id, public id, names and avatar. With no
 * variables, every instance describes the same request, so equals and hashCode compare only the
 * class. adapter() parses the response into Data and Viewer, and rootField() takes its selections
 * from UserProfileSelections.viewerQuery.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.`GetBasicUserInfoQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.id.PublicUserId
import app.graphql.QueryFields
import app.graphql.selections2.UserProfileSelections

class GetBasicUserInfoQuery : Query<GetBasicUserInfoQuery.Data> {
    companion object {
        const val OPERATION_ID = "6acec8257d7893c9d62adda058f785c46f174c3e53beee203280757b0ab91e5c"
        const val OPERATION_NAME = "GetBasicUserInfo"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = "query GetBasicUserInfo { viewer { id publicId firstname lastname avatar } }"

    override fun name() = OPERATION_NAME

    /**
     * Any other GetBasicUserInfoQuery is equal; null gives false because null?.javaClass is null.
     */
    override fun equals(other: Any?): Boolean {
        return other?.javaClass == GetBasicUserInfoQuery::class.java
    }

    /**
     * Matches equals: every instance returns the class's hash, so all instances land in the same
     * bucket.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun adapter() = `GetBasicUserInfoQuery_ResponseAdapter$Data`.obj(false)

    override fun rootField() = CompiledField(
            "data",
            QueryFields.type,
            null,
            emptyList(),
            emptyList(),
            selections = UserProfileSelections.viewerQuery
    )

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {}

    data class Data(val viewer: Viewer?) : Query.Data

    /**
     * Only lastname and avatar may be null here; the other three fields are non-nullable.
     */
    data class Viewer(
            val id: ID,
            val publicId: PublicUserId,
            val firstname: String,
            val lastname: String?,
            val avatar: String?,
    )
}
