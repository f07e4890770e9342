package com.dallaza.android.di

import com.apollographql.apollo2.api.CustomTypeAdapter
import com.apollographql.apollo2.api.CustomTypeValue

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Converts between GraphQL date values and [OffsetDateTime] in the ISO offset date-time format
 */
object DateCustomTypeAdapter : CustomTypeAdapter<OffsetDateTime> {

    override fun decode(value: CustomTypeValue<*>): OffsetDateTime {
        // The value must carry an offset; a local date-time without one makes parse throw.
        return OffsetDateTime.parse(value.value.toString())
    }

    override fun encode(value: OffsetDateTime): CustomTypeValue<*> {
        // Encodes in the ISO offset format that decode accepts, so values round-trip.
        return CustomTypeValue.fromRawValue(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
    }

}
