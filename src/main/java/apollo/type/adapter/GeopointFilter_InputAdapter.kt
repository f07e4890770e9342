/*
 * Serializes a GeopointFilter, the value written under EventFilterInput's nearby key; reading one
 * throws. fallback, latitude, longitude and minRadius are optional and each is written only when
 * Present, with Present(null) producing an explicit null. radius is required and is always written
 * last. The fallback object goes to GeopointFilterFallback_InputAdapter, wrapped in obj(false) so
 * it gets its own braces.
 */
package apollo.type.adapter

import adapterutil.AdapterExceptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import json.JsonWriter
import types.GeopointFilter
import types.GeopointFilterFallback

object GeopointFilter_InputAdapter : Adapter<GeopointFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeopointFilter {
        throw AdapterExceptions.createException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeopointFilter) {
        if (value.fallback is Optional.Present) {
            writer.name("fallback")
            GeopointFilterFallback_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.fallback as Optional.Present<GeopointFilterFallback?>)
        }
        if (value.latitude is Optional.Present) {
            writer.name("latitude")
            // Latitude and longitude are checked separately, so either one can be sent without the
            // other; nothing here makes them a pair.
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude as Optional.Present<Double?>)
        }
        if (value.longitude is Optional.Present) {
            writer.name("longitude")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude as Optional.Present<Double?>)
        }
        if (value.minRadius is Optional.Present) {
            writer.name("minRadius")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.minRadius as Optional.Present<Int?>)
        }
        // For example, radius 500 with only latitude Present writes latitude, then "radius": 500.
        // radius is a plain Int, so it can never be null.
        writer.name("radius")
        IntAdapter.toJson(writer, customScalarAdapters, value.radius)
    }
}
