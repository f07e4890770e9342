/*
 * Defines the GraphQL operation that reads the current viewer's social username and takes no
 * variables. Because there is nothing to send, all instances are interchangeable, so equality and
 * hashing depend only on the class, and serializeVariables writes nothing. The reply decodes
 * through the generated adapter into Data. There, viewer and its social part can each be null,
 * while username is required once social is present.
 */
package apollo

import apollo.adapter.GetSocialProfileUsernameQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.selections2.SocialProfileSelections3
import app.graphql.QueryFields

class GetSocialProfileUsernameQuery : Query<GetSocialProfileUsernameQuery.Data> {
    override fun document(): String = "query GetSocialProfileUsername { viewer { social { username } } }"

    override fun name(): String = "GetSocialProfileUsername"

    override fun id(): String = OPERATION_ID

    /**
     * Any two instances are equal, and hashCode uses the class's hash, so all instances hash
     * alike, as equal objects must.
     */
    override fun equals(other: Any?): Boolean = other is GetSocialProfileUsernameQuery

    override fun hashCode(): Int = GetSocialProfileUsernameQuery::class.hashCode()

    /**
     * The document declares no variables, so nothing is written to the writer.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = Unit

    override fun adapter(): Adapter<Data> = GetSocialProfileUsernameQuery_ResponseAdapter.Data.obj(false)

    /**
     * The selections start from the viewer field and are taken from SocialProfileSelections3.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = SocialProfileSelections3.viewerSelections)
        .build()

    data class Data(
        val viewer: Viewer2?,
    ) : Query.Data

    class Social(
        val username: String,
    ) {
        override fun toString(): String = "Social(username=$username)"
        override fun equals(other: Any?) = (other is Social) && this.username == other.username
        override fun hashCode(): Int = username.hashCode()
    }

    /**
     * social is nullable, so a viewer without a social part still decodes, and its hash is 0 in
     * that case.
     */
    class Viewer2(
        val social: Social?,
    ) {
        override fun toString(): String = "Viewer(social=$social)"
        override fun equals(other: Any?) = (other is Viewer2) && this.social == other.social
        override fun hashCode(): Int = social?.hashCode() ?: 0
    }

    companion object {
        const val OPERATION_ID = "c0c196693412547947c0bba6add7f2e9a4ef8f3847cd8d1b2b1b8970677df6ba"
        const val OPERATION_NAME = "GetSocialProfileUsername"
    }
}
