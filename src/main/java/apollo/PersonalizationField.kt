/*
 * Converts one personalization field of the checkout query between JSON and the
 * PersonalizationField model, made of a name, a label, a required flag, a list of choices and an
 * input type. fromJson collects the five values, parsing choices as a list of Choice objects and
 * type through the OrganizerPersonalizationFieldInputType adapter, then requires all five. toJson
 * writes them back in RESPONSE_NAMES order using the same adapters.
 */
package apollo

import app.graphql.OrganizerPersonalizationFieldInputType

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetOrganizerProductForCheckoutQuery
import apollo.type.adapter.OrganizerPersonalizationFieldInputType_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import apollo.adapter.GetOrganizerProductForCheckoutQuery_ResponseAdapter

object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$PersonalizationField` : Adapter<GetOrganizerProductForCheckoutQuery.PersonalizationField> {
    /**
     * Indices in this list match the when branches in fromJson, so they must change together.
     */
    val RESPONSE_NAMES = listOf("name", "label", "isRequired", "choices", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerProductForCheckoutQuery.PersonalizationField {
        var name: String? = null
        var label: String? = null
        var isRequired: Boolean? = null
        var choices: List<GetOrganizerProductForCheckoutQuery.Choice>? = null
        var type: OrganizerPersonalizationFieldInputType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter and BooleanAdapter are the non-null adapters, so unlike the name
                // in OnOrganizerProduct, a JSON null here is not mapped to Kotlin null.
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // choices has no nullable wrapper, so a list must be present; an empty JSON array
                // is accepted and yields an empty list.
                3 -> choices = GetOrganizerProductForCheckoutQuery_ResponseAdapter.Choice.obj().list().fromJson(reader, customScalarAdapters)
                4 -> type = OrganizerPersonalizationFieldInputType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All five are required: a field object lacking "choices" raises missingField for choices
        // even when the other four were read.
        return GetOrganizerProductForCheckoutQuery.PersonalizationField(
                name = name ?: missingField(reader, "name"),
                label = label ?: missingField(reader, "label"),
                isRequired = isRequired ?: missingField(reader, "isRequired"),
                choices = choices ?: missingField(reader, "choices"),
                type = type ?: missingField(reader, "type"),
        )
    }

    /**
     * choices goes out as a JSON array with each Choice object wrapped by obj(), mirroring how
     * fromJson reads it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.PersonalizationField) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("choices")
        GetOrganizerProductForCheckoutQuery_ResponseAdapter.Choice.obj().list().toJson(writer, customScalarAdapters, value.choices)
        writer.name("type")
        OrganizerPersonalizationFieldInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
