/*
 * Reads and writes the refreshAccessToken mutation response: Data holds an optional
 * RefreshAccessToken, which in turn holds two required token objects, apiAccessToken and
 * refreshToken. Each token object carries its own __typename plus the fields of a shared token
 * fragment, which TokenImpl_ResponseAdapter.Token reads. For the fragment adapter to read the same
 * JSON object a second time, RefreshAccessToken opens both children with obj(true), which buffers
 * the object so the reader can be rewound. On write, the fragment's fields go straight into the
 * same object after __typename instead of under a nested key.
 */
package apollo.adapter

import apollo.RefreshAccessTokenMutation
import apollo.fragment.TokenImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object RefreshAccessTokenMutation_ResponseAdapter {
    public object ApiAccessToken : Adapter<RefreshAccessTokenMutation.ApiAccessToken>
        {
        /**
         * Only __typename is picked out in this pass; every other key in the object is skipped
         * here and left for the fragment adapter.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RefreshAccessTokenMutation.ApiAccessToken {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            // After the rewind, the fragment adapter sees the whole object again and returns the
            // token part, which is stored beside the type name.
            val token = TokenImpl_ResponseAdapter.Token.fromJson(reader, customScalarAdapters)
            return RefreshAccessTokenMutation.ApiAccessToken(
                _typename ?: missingField(reader, "__typename"),
                token
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RefreshAccessTokenMutation.ApiAccessToken,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name call comes first: the fragment writes its own keys into this same
            // object, giving {"__typename": ..., plus the fragment fields}, which mirrors how
            // fromJson read both from one object.
            TokenImpl_ResponseAdapter.Token.toJson(writer, customScalarAdapters, value.token)
        }
    }

    public object Data : Adapter<RefreshAccessTokenMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("refreshAccessToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RefreshAccessTokenMutation.Data {
            // This stays null both when the key is absent and when its value is JSON null.
            var _refreshAccessToken: RefreshAccessTokenMutation.RefreshAccessToken? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _refreshAccessToken =
                        RefreshAccessToken.obj(false).nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the two token fields below, refreshAccessToken is optional, so no
            // missingField check is made and a response without it still yields Data.
            return RefreshAccessTokenMutation.Data(
                _refreshAccessToken
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RefreshAccessTokenMutation.Data,
        ) {
            writer.name("refreshAccessToken")
            // A null refreshAccessToken is written as JSON null, so the key stays present in the
            // output.
            RefreshAccessToken.obj(false).nullable().toJson(writer, customScalarAdapters,
                value.refreshAccessToken)
        }
    }

    public object RefreshAccessToken :
        Adapter<RefreshAccessTokenMutation.RefreshAccessToken> {
        public val RESPONSE_NAMES: List<String> = listOf("apiAccessToken", "refreshToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RefreshAccessTokenMutation.RefreshAccessToken {
            var _apiAccessToken: RefreshAccessTokenMutation.ApiAccessToken? = null
            var _refreshToken: RefreshAccessTokenMutation.RefreshToken? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so that ApiAccessToken.fromJson can
                    // rewind it and read it twice.
                    0 -> _apiAccessToken =
                        ApiAccessToken.obj(true).fromJson(reader, customScalarAdapters)
                    // RefreshToken also rewinds, so it needs the same buffered wrapper.
                    1 -> _refreshToken =
                        RefreshToken.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both tokens are required; a missing key makes missingField throw, so a partial pair
            // is never returned.
            return RefreshAccessTokenMutation.RefreshAccessToken(
                _apiAccessToken ?: missingField(reader, "apiAccessToken"),
                _refreshToken ?: missingField(reader, "refreshToken")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RefreshAccessTokenMutation.RefreshAccessToken,
        ) {
            writer.name("apiAccessToken")
            // The wrapper opens and closes the braces around the flattened __typename and fragment
            // fields that ApiAccessToken.toJson writes.
            ApiAccessToken.obj(true).toJson(writer,
                    customScalarAdapters, value.apiAccessToken)
            writer.name("refreshToken")
            RefreshToken.obj(true).toJson(writer,
                    customScalarAdapters, value.refreshToken)
        }
    }

    public object RefreshToken : Adapter<RefreshAccessTokenMutation.RefreshToken> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RefreshAccessTokenMutation.RefreshToken {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This is the same two-pass read as ApiAccessToken: first __typename, then,
                    // after the rewind, the fragment fields.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            val token = TokenImpl_ResponseAdapter.Token.fromJson(reader, customScalarAdapters)
            return RefreshAccessTokenMutation.RefreshToken(
                _typename ?: missingField(reader, "__typename"),
                token
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RefreshAccessTokenMutation.RefreshToken,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written flat after __typename, just as in
            // ApiAccessToken.toJson.
            TokenImpl_ResponseAdapter.Token.toJson(writer, customScalarAdapters, value.token)
        }
    }
}
