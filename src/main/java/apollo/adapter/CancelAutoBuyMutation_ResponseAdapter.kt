/*
 * Converts the JSON response of the cancel-auto-buy mutation into the CancelAutoBuyMutation model
 * classes and back. Data's adapter delegates to CancelAutoBuy's adapter, and that one delegates to
 * the AutoBuy, Error and Viewer adapters, so each nested JSON object is handled by the adapter of
 * its matching class. Every fromJson collects fields in a name-matching loop, so keys may arrive
 * in any order. After the loop, a non-null field that never appeared makes missingField throw.
 * Error reads only __typename itself, then rewinds so the AutoBuyError fragment adapter can read
 * the whole object again.
 */
package apollo.adapter

import apollo.CancelAutoBuyMutation
import apollo.fragment.AutoBuyErrorImpl_ResponseAdapter
import apollo.type.adapter.AutoBuyStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.AutoBuyStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * Each nested object pairs a RESPONSE_NAMES list with fromJson and toJson; selectName returns a
 * key's position in that list, and that position is the number each when branch matches.
 */
object CancelAutoBuyMutation_ResponseAdapter {
    object Data : Adapter<CancelAutoBuyMutation.Data> {
        val RESPONSE_NAMES = listOf(
            "cancelAutoBuy"
        )
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelAutoBuyMutation.Data {
            var cancelAutoBuy: CancelAutoBuyMutation.CancelAutoBuy? = null
            // The loop ends through the else branch, which is taken once selectName no longer
            // returns an index from RESPONSE_NAMES.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> cancelAutoBuy =
                        CancelAutoBuy.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A response without a cancelAutoBuy key leaves the variable null, so missingField
            // throws instead of a Data being built.
            return CancelAutoBuyMutation.Data(
                cancelAutoBuy = cancelAutoBuy ?: missingField(reader, "cancelAutoBuy")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CancelAutoBuyMutation.Data) {
            writer.name("cancelAutoBuy")
            // obj wraps the CancelAutoBuy adapter so the nested value is written as its own JSON
            // object; false means that object is not buffered first.
            CancelAutoBuy.obj(false)
                .toJson(writer, customScalarAdapters, value.cancelAutoBuy)
        }
    }
    
    object CancelAutoBuy : Adapter<CancelAutoBuyMutation.CancelAutoBuy> {
        val RESPONSE_NAMES = listOf(
            "autoBuy",
            "errors",
            "viewer"
        )
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelAutoBuyMutation.CancelAutoBuy {
            var autoBuy: CancelAutoBuyMutation.AutoBuy? = null
            var errors: List<CancelAutoBuyMutation.Error>? = null
            var viewer: CancelAutoBuyMutation.Viewer? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // autoBuy may be JSON null or absent; either way it stays null and, unlike
                    // errors and viewer, is passed on without a missingField check.
                    0 -> autoBuy =
                        AutoBuy.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each error object, which Error.fromJson needs because it
                    // calls reader.rewind() to read the same object twice; list() reads the JSON
                    // array, so an empty array gives an empty list.
                    1 -> errors =
                        Error.obj(true).list().fromJson(reader, customScalarAdapters)
                    2 -> viewer =
                        Viewer.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CancelAutoBuyMutation.CancelAutoBuy(
                autoBuy = autoBuy,
                errors = errors ?: missingField(reader, "errors"),
                viewer = viewer ?: missingField(reader, "viewer")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CancelAutoBuyMutation.CancelAutoBuy) {
            // All three keys are written in a fixed order, and a null autoBuy is written as JSON
            // null through nullable() rather than being left out.
            writer.name("autoBuy")
            AutoBuy.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.autoBuy)
            writer.name("errors")
            Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
            writer.name("viewer")
            Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
        }
    }
    
    object Error : Adapter<CancelAutoBuyMutation.Error> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelAutoBuyMutation.Error {
            var typename: String? = null
            // Only __typename is picked out here; every other key of the error object is left for
            // the fragment adapter to read after the rewind.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment adapter reads the same object again from the start
            reader.rewind()
            val autoBuyError = AutoBuyErrorImpl_ResponseAdapter.AutoBuyError.fromJson(reader,
                customScalarAdapters)
            // __typename is checked only after the fragment read, so an error object without it
            // still throws even when the fragment parsed.
            return CancelAutoBuyMutation.Error(
                __typename = typename ?: missingField(reader, "__typename"),
                autoBuyError = autoBuyError
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CancelAutoBuyMutation.Error) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call, so the fragment adapter's fields go into the
            // same JSON object right after __typename.
            AutoBuyErrorImpl_ResponseAdapter.AutoBuyError.toJson(writer, customScalarAdapters, value.autoBuyError)
        }
    }
    
    object Viewer : Adapter<CancelAutoBuyMutation.Viewer> {
        val RESPONSE_NAMES = listOf(
            "id"
        )
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelAutoBuyMutation.Viewer {
            var id: ID? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Viewer is required in CancelAutoBuy and id is required here, so a viewer object
            // lacking id fails the whole read.
            return CancelAutoBuyMutation.Viewer(
                id = id ?: missingField(reader, "id")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CancelAutoBuyMutation.Viewer) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
        }
    }
    
    object AutoBuy : Adapter<CancelAutoBuyMutation.AutoBuy> {
        val RESPONSE_NAMES = listOf(
            "id",
            "status"
        )
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelAutoBuyMutation.AutoBuy {
            var id: ID? = null
            var status: AutoBuyStatus? = null
            // Both id and status must appear, in either order; if status comes first, its branch
            // fills status before id is read.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> status =
                        AutoBuyStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CancelAutoBuyMutation.AutoBuy(
                id = id ?: missingField(reader, "id"),
                status = status ?: missingField(reader, "status")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CancelAutoBuyMutation.AutoBuy) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("status")
            AutoBuyStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }
}
