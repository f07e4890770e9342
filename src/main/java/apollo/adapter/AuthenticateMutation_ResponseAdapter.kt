/*
 * Converts the JSON response of the authenticate mutation into AuthenticateMutation objects and
 * back. Data requires one authenticate object. Authenticate reads four optional fields, handing
 * the two token objects to AccessToken and RefreshToken and the error list to Error. The token
 * adapters read __typename, rewind the reader, and let the TokenImpl fragment adapter read the
 * same object again, which is why Authenticate wraps them with the buffered obj(true). The writers
 * emit the same fields in the same order, wrapping each nested adapter as on reading.
 */
package apollo.adapter

import apollo.AuthenticateMutation
import apollo.type.adapter.AuthenticateErrorCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.AuthenticateErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AuthenticateMutation_ResponseAdapter {

    /**
     * This adapter takes only __typename itself and leaves the token's other fields to
     * TokenImpl_ResponseAdapter.Token.
     */
    object AccessToken : Adapter<AuthenticateMutation.AccessToken> {

        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Depends on being reached through obj(true), because the buffered reader that wrapper
         * supplies is what lets the rewind below return to the object's start.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AuthenticateMutation.AccessToken {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start.
            reader.rewind()
            val token = apollo.fragment.TokenImpl_ResponseAdapter.Token.fromJson(
                reader,
                customScalarAdapters
            )

            // __typename is mandatory: missingField throws when it was absent, even though the
            // fragment adapter has already read the object.
            return AuthenticateMutation.AccessToken(
                __typename = typename ?: missingField(reader, "__typename"),
                token = token
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthenticateMutation.AccessToken
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call, so whatever the fragment adapter emits lands in
            // the same object as __typename.
            apollo.fragment.TokenImpl_ResponseAdapter.Token.toJson(
                writer,
                customScalarAdapters,
                value.token
            )
        }
    }

    object Authenticate : Adapter<AuthenticateMutation.Authenticate> {

        /**
         * Indices 0 to 3 of this list pick the branches below, so reordering the list means
         * renumbering the when branches too.
         */
        val RESPONSE_NAMES = listOf("accessToken", "isNew", "refreshToken", "errors")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AuthenticateMutation.Authenticate {
            var accessToken: AuthenticateMutation.AccessToken? = null
            var isNew: Boolean? = null
            var refreshToken: AuthenticateMutation.RefreshToken? = null
            // Holds the list as read, where single entries may still be null; the return step
            // strips them.
            var errors: List<AuthenticateMutation.Error?>? = null

            while (true) {
                @Suppress("UNCHECKED_CAST")
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole token object so AccessToken can rewind over it,
                    // and nullable() lets the field be JSON null.
                    0 -> accessToken =
                        AuthenticateMutation_ResponseAdapter.AccessToken.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                    // isNew ends up null both when the key is absent and when it holds JSON null.
                    1 -> isNew = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> refreshToken =
                        AuthenticateMutation_ResponseAdapter.RefreshToken
                            .obj(true)
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                    // Read from the inside out: each element is a nullable Error object, the
                    // elements form a list, and the list itself may be null.
                    3 -> errors =
                        AuthenticateMutation_ResponseAdapter.Error
                            .obj(false)
                            .nullable()
                            .list()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // None of these four fields is checked with missingField. filterNotNull turns an
            // errors array of [null, {code, message}] into a one-element list, while a null or
            // missing errors stays null.
            return AuthenticateMutation.Authenticate(
                accessToken = accessToken,
                isNew = isNew,
                refreshToken = refreshToken,
                errors = errors?.filterNotNull()
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthenticateMutation.Authenticate
        ) {
            writer.name("accessToken")
            AuthenticateMutation_ResponseAdapter.AccessToken.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.accessToken)

            writer.name("isNew")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNew)

            writer.name("refreshToken")
            AuthenticateMutation_ResponseAdapter.RefreshToken.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.refreshToken)

            writer.name("errors")
            AuthenticateMutation_ResponseAdapter.Error
                .obj(false)
                .nullable()
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.errors)
        }
    }

    /**
     * Unlike the Data adapter for the client mutation, this one's single field is required.
     */
    object Data : Adapter<AuthenticateMutation.Data> {

        val RESPONSE_NAMES = listOf("authenticate")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AuthenticateMutation.Data {
            var authenticate: AuthenticateMutation.Authenticate? = null

            while (true) {
                @Suppress("UNCHECKED_CAST")
                when (reader.selectName(RESPONSE_NAMES)) {
                    // With no nullable() in the chain, the value at this key is read directly as
                    // an object.
                    0 -> authenticate =
                        AuthenticateMutation_ResponseAdapter.Authenticate.obj(false)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            // missingField throws when the authenticate key never appeared, so a response without
            // it never produces a Data value.
            return AuthenticateMutation.Data(
                authenticate = authenticate ?: missingField(reader, "authenticate"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthenticateMutation.Data
        ) {
            writer.name("authenticate")
            AuthenticateMutation_ResponseAdapter.Authenticate.obj(false)
                .toJson(writer, customScalarAdapters, value.authenticate)
        }
    }

    /**
     * Each error object carries an enum code and a message, and both are required.
     */
    object Error : Adapter<AuthenticateMutation.Error> {

        val RESPONSE_NAMES = listOf("code", "message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AuthenticateMutation.Error {
            var code: AuthenticateErrorCode? = null
            var message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Turning the code string into an AuthenticateErrorCode is left entirely to
                    // AuthenticateErrorCode_ResponseAdapter.
                    0 -> code = AuthenticateErrorCode_ResponseAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An entry lacking code or message makes missingField throw, and nothing in these
            // adapters catches it, so the whole response fails rather than just this entry.
            return AuthenticateMutation.Error(
                code = code ?: missingField(reader, "code"),
                message = message ?: missingField(reader, "message")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthenticateMutation.Error
        ) {
            writer.name("code")
            apollo.type.adapter.AuthenticateErrorCode_ResponseAdapter.toJson(
                writer,
                customScalarAdapters,
                value.code
            )

            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * Same shape as AccessToken: __typename is read here and everything else comes from the
     * TokenImpl fragment after a rewind. In this file it is used only through obj(true) in
     * Authenticate.
     */
    object RefreshToken : Adapter<AuthenticateMutation.RefreshToken> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AuthenticateMutation.RefreshToken {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start.
            reader.rewind()
            // Both token types share this one fragment adapter, so any change to it affects access
            // and refresh tokens alike.
            val token = apollo.fragment.TokenImpl_ResponseAdapter.Token.fromJson(
                reader,
                customScalarAdapters,
            )

            return AuthenticateMutation.RefreshToken(
                __typename = typename ?: missingField(reader, "__typename"),
                token = token
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthenticateMutation.RefreshToken
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // As in AccessToken, the fragment's output follows __typename directly, with no name
            // of its own.
            apollo.fragment.TokenImpl_ResponseAdapter.Token.toJson(
                writer,
                customScalarAdapters,
                value.token,
            )
        }
    }
}
