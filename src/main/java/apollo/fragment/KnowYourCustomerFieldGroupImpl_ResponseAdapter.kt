/*
 * Converts the know-your-customer fragment between JSON and its data classes, with one adapter
 * object for each class. The top adapter reads status and fieldsNeeded, passes each fieldsNeeded
 * element to the FieldsNeeded adapter, and that adapter passes each option to the Option adapter.
 * Reading accepts keys in any order and fails through missingField when a required key never
 * appeared. Each toJson writes only names and values, so the caller must already have opened the
 * enclosing JSON object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.FieldType
import app.graphql.KnowYourCustomerStatus
import apollo.type.adapter.KnowYourCustomerFieldType_ResponseAdapter
import apollo.type.adapter.KnowYourCustomerStatus_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object KnowYourCustomerFieldGroupImpl_ResponseAdapter {
  public object KnowYourCustomerFieldGroup : Adapter<apollo.fragment.KnowYourCustomerFieldGroup> {
    /**
     * selectName returns a position in this list, so the order must match the when branches in
     * fromJson: 0 is status and 1 is fieldsNeeded.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "fieldsNeeded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.KnowYourCustomerFieldGroup {
      var status: KnowYourCustomerStatus? = null
      var fieldsNeeded: List<apollo.fragment.KnowYourCustomerFieldGroup.FieldsNeeded>? = null

      while(true) {
        // Each pass reads one key and its whole value, including a full array for fieldsNeeded;
        // any result other than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = KnowYourCustomerStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> fieldsNeeded = FieldsNeeded.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, which is what lets the nullable locals be passed
      // below as non-null constructor arguments.
      if (status == null) {
        missingField(reader, "status")
      }
      if (fieldsNeeded == null) {
        missingField(reader, "fieldsNeeded")
      }
      return apollo.fragment.KnowYourCustomerFieldGroup(
        status,
        fieldsNeeded
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.KnowYourCustomerFieldGroup) {
      writer.name("status")
      KnowYourCustomerStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("fieldsNeeded")
      // obj writes each element as its own JSON object and list wraps those elements in an array,
      // so an empty list is written as [].
      FieldsNeeded.obj(false).list().toJson(writer, customScalarAdapters, value.fieldsNeeded)
    }
  }

  public object FieldsNeeded : Adapter<apollo.fragment.KnowYourCustomerFieldGroup.FieldsNeeded> {
    /**
     * Positions 0 to 3 map to name, type, label and options in the when below; reordering this
     * list without changing the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "type", "label", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.KnowYourCustomerFieldGroup.FieldsNeeded {
      var name: String? = null
      var type: FieldType? = null
      var label: String? = null
      var options: List<apollo.fragment.KnowYourCustomerFieldGroup.Option>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = KnowYourCustomerFieldType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // options is required even when a field has no choices: an empty array yields an empty
          // list, but a missing key fails below.
          3 -> options = Option.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (label == null) {
        missingField(reader, "label")
      }
      if (options == null) {
        missingField(reader, "options")
      }
      return apollo.fragment.KnowYourCustomerFieldGroup.FieldsNeeded(
        name,
        type,
        label,
        options
      )
    }

    /**
     * Keys are written in a fixed order whatever order they were read in, so a response with
     * options first is written back with name first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.KnowYourCustomerFieldGroup.FieldsNeeded) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      KnowYourCustomerFieldType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("options")
      Option.obj(false).list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  public object Option : Adapter<apollo.fragment.KnowYourCustomerFieldGroup.Option> {
    /**
     * Position 0 reads into label and position 1 reads into value, matching the branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.KnowYourCustomerFieldGroup.Option {
      var label: String? = null
      var value: String? = null

      while(true) {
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
      return apollo.fragment.KnowYourCustomerFieldGroup.Option(
        label,
        value
      )
    }

    /**
     * Both strings are always written, because Option holds them as non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.KnowYourCustomerFieldGroup.Option) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
