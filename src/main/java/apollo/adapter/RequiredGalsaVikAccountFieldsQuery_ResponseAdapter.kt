/*
 * Converts the JSON response of RequiredGalsaVikAccountFieldsQuery to and from its Kotlin model
 * classes, with one adapter object per model type. Data.fromJson reads the root key and passes the
 * nested object to RequiredGalsaVikAccountFields, which reads an array of IdentityField entries
 * and an array of Error entries. Each fromJson collects values into local nullable vars until the
 * object ends, then checks required keys through missingField, which never returns. Each toJson
 * writes the same keys in RESPONSE_NAMES order and leaves the object braces to its caller or its
 * obj wrapper.
 */
package apollo.adapter

import apollo.RequiredGalsaVikAccountFieldsQuery
import apollo.fragment.IdentityFieldImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object RequiredGalsaVikAccountFieldsQuery_ResponseAdapter {
   /**
    * @see RequiredGalsaVikAccountFieldsQuery.Data
    */
   object Data : Adapter<RequiredGalsaVikAccountFieldsQuery.Data> {
      /**
       * Keys matched by selectName; a name's position in this list is its branch number in the
       * when below.
       */
      val RESPONSE_NAMES = listOf("requiredGalsaVikAccountFields")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters,
      ): RequiredGalsaVikAccountFieldsQuery.Data {
         var _requiredGalsaVikAccountFields: RequiredGalsaVikAccountFieldsQuery.RequiredGalsaVikAccountFields? = null
         while (true) {
            // selectName returns the index of the next key found in RESPONSE_NAMES, and any other
            // result ends the loop; a repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
               // obj(false) handles the braces of the nested object without buffering, because
               // RequiredGalsaVikAccountFields never rewinds.
               0 -> _requiredGalsaVikAccountFields = RequiredGalsaVikAccountFields.obj(false).fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         // The key is required, so a response without it throws here instead of producing Data
         // with a null.
         if (_requiredGalsaVikAccountFields == null) {
            missingField(reader, "requiredGalsaVikAccountFields")
         }
         return RequiredGalsaVikAccountFieldsQuery.Data(
            requiredGalsaVikAccountFields = _requiredGalsaVikAccountFields
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         `value`: RequiredGalsaVikAccountFieldsQuery.Data,
      ) {
         // Only the inner key is written; the braces of this root object are the caller's job.
         writer.name("requiredGalsaVikAccountFields")
         RequiredGalsaVikAccountFields.obj(false).toJson(writer, customScalarAdapters, value.requiredGalsaVikAccountFields)
      }
   }

   /**
    * @see RequiredGalsaVikAccountFieldsQuery.Error
    */
   object Error : Adapter<RequiredGalsaVikAccountFieldsQuery.Error> {
      /**
       * Only code and message are checked after the loop; field may be absent or JSON null and
       * then stays null.
       */
      val RESPONSE_NAMES = listOf("code", "message", "field")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters,
      ): RequiredGalsaVikAccountFieldsQuery.Error {
         var _code: String? = null
         var _message: String? = null
         var _field: String? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         if (_code == null) {
            missingField(reader, "code")
         }
         if (_message == null) {
            missingField(reader, "message")
         }
         return RequiredGalsaVikAccountFieldsQuery.Error(
            code = _code,
            message = _message,
            field = _field
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         `value`: RequiredGalsaVikAccountFieldsQuery.Error,
      ) {
         writer.name("code")
         StringAdapter.toJson(writer, customScalarAdapters, value.code)

         writer.name("message")
         StringAdapter.toJson(writer, customScalarAdapters, value.message)

         writer.name("field")
         // A null field is written as an explicit JSON null, so the key is always present in the
         // output.
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      }
   }

   /**
    * @see RequiredGalsaVikAccountFieldsQuery.IdentityField
    */
   object IdentityField : Adapter<RequiredGalsaVikAccountFieldsQuery.IdentityField> {
      /**
       * Only __typename is read directly; the other keys of this object are left to the fragment
       * adapter.
       */
      val RESPONSE_NAMES = listOf("__typename")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters,
      ): RequiredGalsaVikAccountFieldsQuery.IdentityField {
         var _typename: String? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         // The fragment reads the same object again from its start
         reader.rewind()
         // rewind() works only because RequiredGalsaVikAccountFields reads these entries through
         // obj(true), which buffers each object so that it can be read twice.
         val identityField = IdentityFieldImpl_ResponseAdapter.IdentityField.fromJson(reader, customScalarAdapters)
         // This check runs after the fragment has parsed, so a missing __typename is reported only
         // if the fragment parse succeeds first.
         if (_typename == null) {
            missingField(reader, "__typename")
         }
         return RequiredGalsaVikAccountFieldsQuery.IdentityField(
            __typename = _typename,
            identityField = identityField
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         `value`: RequiredGalsaVikAccountFieldsQuery.IdentityField,
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

         // The fragment's fields go into the same JSON object right after __typename, which
         // matches the single shared object that fromJson reads.
         IdentityFieldImpl_ResponseAdapter.IdentityField.toJson(writer, customScalarAdapters, value.identityField)
      }
   }

   /**
    * @see RequiredGalsaVikAccountFieldsQuery.RequiredGalsaVikAccountFields
    */
   object RequiredGalsaVikAccountFields : Adapter<RequiredGalsaVikAccountFieldsQuery.RequiredGalsaVikAccountFields> {
      val RESPONSE_NAMES = listOf("identityFields", "errors")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters,
      ): RequiredGalsaVikAccountFieldsQuery.RequiredGalsaVikAccountFields {
         var _identityFields: List<RequiredGalsaVikAccountFieldsQuery.IdentityField>? = null
         var _errors: List<RequiredGalsaVikAccountFieldsQuery.Error>? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // obj(true) buffers each array element for IdentityField's rewind; list() reads a
               // JSON array, so [] gives an empty list, and a missing key fails below.
               0 -> _identityFields = IdentityField.obj(true).list().fromJson(reader, customScalarAdapters)
               1 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         if (_identityFields == null) {
            missingField(reader, "identityFields")
         }
         // errors is required even when identityFields is present; an empty array passes this
         // check.
         if (_errors == null) {
            missingField(reader, "errors")
         }
         return RequiredGalsaVikAccountFieldsQuery.RequiredGalsaVikAccountFields(
            identityFields = _identityFields,
            errors = _errors
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         `value`: RequiredGalsaVikAccountFieldsQuery.RequiredGalsaVikAccountFields,
      ) {
         writer.name("identityFields")
         IdentityField.obj(true).list().toJson(writer, customScalarAdapters, value.identityFields)

         writer.name("errors")
         Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
      }
   }
}
