/*
 * Converts the JSON response of the client authentication mutation into AuthClientMutation objects
 * and back. Data's reader handles the top-level object and, on the authenticateClientForToken key,
 * passes the nested object to AuthenticateClientForToken through an object-and-null wrapper. The
 * writers mirror this, emitting fields by name in a fixed order. Both adapters keep no state
 * between calls; everything they read lives in local variables.
 */
package apollo.adapter

import apollo.AuthClientMutation

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AuthClientMutation_ResponseAdapter {
    /**
     * Its caller's obj wrapper opens and closes the JSON object, so these methods only handle the
     * names inside it.
     */
    object AuthenticateClientForToken : Adapter<AuthClientMutation.AuthenticateClientForToken> {

        /**
         * Each name's position in this list is the index selectName returns, so it must match the
         * branch numbers below: "token" is 0 and "expiresAt" is 1.
         */
        val RESPONSE_NAMES = listOf("token", "expiresAt")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AuthClientMutation.AuthenticateClientForToken {
            // Both start null so that a key absent from the JSON can be detected after the loop;
            // if a key repeats, the later value overwrites the earlier one.
            var token: String? = null
            var expiresAt: Int? = null

            // Keys may arrive in any order, and the loop ends on the first selectName result that
            // is neither 0 nor 1.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> expiresAt = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws instead of returning, so an object lacking token or expiresAt
            // fails the whole parse rather than yielding a partial value.
            return AuthClientMutation.AuthenticateClientForToken(
                token = token ?: missingField(reader, "token"),
                expiresAt = expiresAt ?: missingField(reader, "expiresAt"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthClientMutation.AuthenticateClientForToken
        ) {
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)

            writer.name("expiresAt")
            IntAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
        }
    }

    object Data : Adapter<AuthClientMutation.Data> {

        val RESPONSE_NAMES = listOf("authenticateClientForToken")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AuthClientMutation.Data {

            // This field has no missingField check, so a missing key and an explicit JSON null
            // both leave it null.
            var authenticateClientForToken:  AuthClientMutation.AuthenticateClientForToken? = null

            while (true) {
                @Suppress("UNCHECKED_CAST")
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the nested object straight from the stream without
                    // buffering, and nullable() turns a JSON null into Kotlin null before the
                    // inner adapter runs.
                    0 -> authenticateClientForToken =
                        AuthClientMutation_ResponseAdapter.AuthenticateClientForToken.obj(false).nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AuthClientMutation.Data(
                authenticateClientForToken = authenticateClientForToken,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthClientMutation.Data
        ) {
            writer.name("authenticateClientForToken")
            // Uses the same wrapper chain as the reader, so a null value is written as JSON null
            // and a non-null one as a nested object.
            AuthClientMutation_ResponseAdapter.AuthenticateClientForToken
                .obj(false)
                .nullable()
                .toJson(writer, customScalarAdapters, value.authenticateClientForToken)
        }
    }
}
