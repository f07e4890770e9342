/*
 * Converts the addInsuranceToCart result object, holding a viewer and a list of errors, to and
 * from JSON. Each field goes through its sibling adapter wrapped with obj(false), which opens and
 * closes the nested object without buffering. The errors adapter is also wrapped with list() for
 * the JSON array. Both fields are required, so fromJson fails if either is absent.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AddInsuranceToCartMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `AddInsuranceToCartMutation_ResponseAdapter$AddInsuranceToCart` : Adapter<AddInsuranceToCartMutation.AddInsuranceToCart> {
    val RESPONSE_NAMES = listOf("viewer", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddInsuranceToCartMutation.AddInsuranceToCart {
        var viewer: AddInsuranceToCartMutation.Viewer? = null
        var errors: List<AddInsuranceToCartMutation.Error>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> viewer = `AddInsuranceToCartMutation_ResponseAdapter$Viewer`.obj(false).fromJson(reader, customScalarAdapters)
                1 -> errors = `AddInsuranceToCartMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response that has only "viewer" ends the loop with errors still null, so missingField
        // raises an error for "errors".
        return AddInsuranceToCartMutation.AddInsuranceToCart(
            viewer = viewer ?: missingField(reader, "viewer"),
            errors = errors ?: missingField(reader, "errors")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddInsuranceToCartMutation.AddInsuranceToCart
    ) {
        // The enclosing object is opened and closed by the caller's obj wrapper, so only names and
        // values are written here.
        writer.name("viewer")
        `AddInsuranceToCartMutation_ResponseAdapter$Viewer`.obj(false).toJson(writer, customScalarAdapters, value.viewer)
        writer.name("errors")
        `AddInsuranceToCartMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors.filterNotNull())
    }
}
