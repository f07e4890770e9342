/*
 * Converts GetListingQuery.Viewer, whose single field checkout may be null, between JSON and its
 * object form through the Checkout adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetListingQuery_ResponseAdapter_Viewer : Adapter<GetListingQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Viewer {
        var checkout: GetListingQuery.ViewerCheckout? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the checkout object before the Checkout adapter reads it, and
                // nullable() turns a JSON null into a null checkout.
                0 -> checkout = `GetListingQuery_ResponseAdapter$Checkout`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, so a response without a checkout key also yields a
        // Viewer with checkout null.
        return GetListingQuery.Viewer(
            checkout = checkout
            
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.Viewer) {
        writer.name("checkout") 
        // A null checkout is written as an explicit JSON null under the checkout key.
        `GetListingQuery_ResponseAdapter$Checkout`.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkout)
        }
        
    val RESPONSE_NAMES: List<String> = listOf("checkout")
}
