/*
 * Maps the top-level data object of AddInsuranceToCartMutation, whose single required field is
 * addInsuranceToCart, and hands the nested object to its own adapter through obj(false). fromJson
 * loops over selectName and then builds Data. toJson writes the one name and value inside an
 * object the caller has opened.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.AddInsuranceToCartMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `AddInsuranceToCartMutation_ResponseAdapter$Data` : Adapter<AddInsuranceToCartMutation.Data> {
    val RESPONSE_NAMES = listOf("addInsuranceToCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddInsuranceToCartMutation.Data {
        var addInsuranceToCart: AddInsuranceToCartMutation.AddInsuranceToCart? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object in one pass, which is enough because that
                // adapter never rewinds.
                0 -> addInsuranceToCart = `AddInsuranceToCartMutation_ResponseAdapter$AddInsuranceToCart`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appeared, missingField raises an error rather than returning Data.
        return AddInsuranceToCartMutation.Data(
            addInsuranceToCart = addInsuranceToCart ?: missingField(reader, "addInsuranceToCart")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddInsuranceToCartMutation.Data
    ) {
        writer.name("addInsuranceToCart")
        `AddInsuranceToCartMutation_ResponseAdapter$AddInsuranceToCart`.obj(false).toJson(writer, customScalarAdapters, value.addInsuranceToCart)
    }
}
