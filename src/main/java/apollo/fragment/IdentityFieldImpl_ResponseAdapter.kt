/*
 * Converts the identity-field fragment between JSON and Kotlin objects: IdentityField reads or
 * writes five named fields and hands the nested options array to Option, which handles each label
 * and value pair. Each fromJson gathers fields into nullable locals in whatever order the JSON
 * gives them, then raises a missing-field error for any required field still null before building
 * the data class. Each toJson writes only name and value pairs; the enclosing object is opened and
 * closed by the obj wrapper around the adapter, as Option.obj is used for the options list.
 */
package apollo.fragment

import apollo.type.adapter.IdentityFieldType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

import app.graphql.FilterTypeEnum
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdentityFieldImpl_ResponseAdapter {
  object IdentityField : Adapter<apollo.fragment.IdentityField> {
    /**
     * The position of each name is the index selectName returns, so the when branches below depend
     * on this order; reordering the list without the branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "label",
        "value",
        "type",
        "options"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.IdentityField {
      var name: String? = null
      var label: String? = null
      var value: String? = null
      var type: FilterTypeEnum? = null
      var options: List<apollo.fragment.IdentityField.Option>? = null
      // Loops until selectName gives an index outside 0 to 4, which ends the read of this object;
      // fields may arrive in any order, and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // Value is nullable and has no missing-field check below, so an absent or null value
          // leaves it null instead of failing the read.
          2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = IdentityFieldType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read through obj(false), an unbuffered object wrapper, which is
          // enough because Option reads its fields in one pass.
          4 -> options = Option.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error, so once these checks pass the !! assertions in the
      // constructor call cannot throw.
      if (name == null) {
        missingField(reader, "name")
      }
      if (label == null) {
        missingField(reader, "label")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (options == null) {
        missingField(reader, "options")
      }
      return apollo.fragment.IdentityField(
          name = name!!,
          label = label!!,
          value = value,
          type = type!!,
          options = options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.IdentityField,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("type")
      IdentityFieldType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("options")
      Option.obj(false).list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  object Option : Adapter<apollo.fragment.IdentityField.Option> {
    val RESPONSE_NAMES: List<String> = listOf(
        "label",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.IdentityField.Option {
      var label: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (label == null) {
        missingField(reader, "label")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return apollo.fragment.IdentityField.Option(
          label = label!!,
          value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.IdentityField.Option,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
