/*
 * Reads and writes the JSON response of the Facebook account connection mutation. The top-level
 * connectFacebookAccount result is nullable, so Data can hold null, while inside it the errors
 * list and each error's message are required. Data delegates to ConnectFacebookAccount, which
 * delegates each array element to Error, and writing follows the same chain.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.ConnectFacebookAccountMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ConnectFacebookAccountMutation_ResponseAdapter {
    object Data : Adapter<ConnectFacebookAccountMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("connectFacebookAccount")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ConnectFacebookAccountMutation.Data {
            // The variable starts as null and stays null when the key never appears, which is a
            // valid outcome here.
            var __connectFacebookAccount:
                    ConnectFacebookAccountMutation.ConnectFacebookAccount? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() returns a JSON null as Kotlin null without entering the object
                    // adapter, so {"connectFacebookAccount":null} gives Data(null).
                    0 -> __connectFacebookAccount =
                        ConnectFacebookAccount.obj(false).nullable().fromJson(reader,
                                customScalarAdapters)
                    else -> break@loop
                }
            }
            // There is no missingField call here, so an absent key and an explicit null both end
            // as a null connectFacebookAccount, and callers cannot tell the two apart.
            return ConnectFacebookAccountMutation.Data(connectFacebookAccount =
                    __connectFacebookAccount)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ConnectFacebookAccountMutation.Data,
        ) {
            writer.name("connectFacebookAccount")
            // A null value is written as a JSON null through nullable(), so the key stays present
            // in the output.
            ConnectFacebookAccount.obj(false).nullable().toJson(writer,
                    customScalarAdapters, value.connectFacebookAccount)
        }
    }

    object ConnectFacebookAccount : Adapter<ConnectFacebookAccountMutation.ConnectFacebookAccount> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ConnectFacebookAccountMutation.ConnectFacebookAccount {
            var __errors: List<ConnectFacebookAccountMutation.Error>? = null
            // Each pass picks up the next key; errors is index 0, and any other result ends the
            // object.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __errors =
                        Error.obj(false).list().fromJson(reader,
                                customScalarAdapters)
                    else -> break@loop
                }
            }
            // The errors key is required even though the surrounding object is optional, so
            // {"connectFacebookAccount":{}} throws through missingField.
            return ConnectFacebookAccountMutation.ConnectFacebookAccount(errors =
                    __errors ?: missingField(reader, "errors"))
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ConnectFacebookAccountMutation.ConnectFacebookAccount,
        ) {
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<ConnectFacebookAccountMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ConnectFacebookAccountMutation.Error {
            var __message: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Every element needs a message, so one element without it fails the whole list.
            return ConnectFacebookAccountMutation.Error(message = __message
                    ?: missingField(reader, "message"))
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ConnectFacebookAccountMutation.Error,
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
