/*
 * Describes a GraphQL query with no variables that fetches the viewer's communication preferences,
 * each carrying the UserConsent fragment fields. The runtime sends the operation using document(),
 * id() and name(), then adapter() parses the response into Data, which holds a nullable
 * CommunicationPreferencesViewer with a list of CommunicationPreference items. With no variables,
 * every instance of the query is interchangeable.
 */
package apollo

import apollo.adapter.`GetViewerCommunicationPreferencesQuery_ResponseAdapter$Data`
import apollo.fragment.UserConsent
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import app.graphql.QueryFields
import app.graphql.selections2.UserConsentSelections2
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public class GetViewerCommunicationPreferencesQuery() : Query<GetViewerCommunicationPreferencesQuery.Data> {
    public companion object {
        public const val OPERATION_ID: String = "4f79e26e0e64f871c2c0a324ea0b5eee5e5d8071dbbcbece1724182de0e166bb"

        /**
         * The fragment definition follows the query in the same string, so the server gets the
         * definition that ...UserConsent spreads into each preference.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query GetViewerCommunicationPreferences { viewer { communicationPreferences { __typename ...UserConsent } } }  fragment UserConsent on UserConsent { type channel title description hasGivenConsent updatedAt }"

        public const val OPERATION_NAME: String = "GetViewerCommunicationPreferences"
    }

    /**
     * The false argument selects the non-buffered object adapter, so fields are read straight from
     * the stream instead of first being collected into a map.
     */
    override fun adapter(): Adapter<Data> = `GetViewerCommunicationPreferencesQuery_ResponseAdapter$Data`.obj(false)

    public override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This operation has no variables.
    }

    /**
     * There are no variables to compare, so any two instances are equal, and hashCode() keys on
     * the class alone to stay consistent with that.
     */
    public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    public override fun hashCode(): Int = this::class.hashCode()

    public override fun id(): String = OPERATION_ID

    public override fun name(): String = OPERATION_NAME

    public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type
    )
        .selections(selections = UserConsentSelections2.c)
        .build()

    data class Data(
        val viewer: CommunicationPreferencesViewer?,
    ) : Query.Data

    public class CommunicationPreferencesViewer(
        public val communicationPreferences: List<CommunicationPreference>,
    ) {
        /**
         * Equality depends only on the preference list, compared element by element in order, so
         * the same preferences in another order are unequal.
         */
        public override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o is CommunicationPreferencesViewer) {
                val other: CommunicationPreferencesViewer = o
                if (this.communicationPreferences != other.communicationPreferences) {
                    return false
                }
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            return this.communicationPreferences.hashCode()
        }

        public override fun toString(): String = "Viewer(communicationPreferences=" + this.communicationPreferences +
                ")"
    }

    /**
     * Keeps the concrete GraphQL type name beside the fragment data, and equals, hashCode and
     * toString cover both fields.
     */
    public class CommunicationPreference(
        public val `__typename`: String,
        public val userConsent: UserConsent,
    ) {
        public override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o is CommunicationPreference) {
                val other: CommunicationPreference = o
                if (this.`__typename` != other.`__typename`) {
                    return false
                }
                if (this.userConsent != other.userConsent) {
                    return false
                }
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            var result = this.`__typename`.hashCode()
            // With a typename hash of 7 and a consent hash of 3, the result is 31 * 7 + 3 = 220,
            // while swapped values give 100.
            result = 31 * result + this.userConsent.hashCode()
            return result
        }

        public override fun toString(): String =
                "CommunicationPreference(__typename=" + this.`__typename` + ", userConsent=" + this.userConsent + ")"
    }
}
