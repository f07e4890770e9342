/*
 * Converts the GraphQL currency scalar between its JSON string code and the app's Currency model,
 * filling the symbol and display name from java.util.Currency on read and writing only the code
 * back.
 */
package com.dallaza.android.data.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.Currency
import com.apollographql.apollo.api.json.JsonWriter
import java.util.Currency as JavaCurrency

// GraphQL adapter for Currency type
val currencyAdapters =
    object : Adapter<Currency> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Currency {
            // A null string fails the !! with a NullPointerException rather than giving a default
            // currency.
            val currencyCode: String = reader.nextString()!!
            // For example, "EUR" yields its symbol and display name in the device's default
            // locale, and an unsupported code makes getInstance throw IllegalArgumentException.
            val matchingCurrency = JavaCurrency.getInstance(currencyCode)
            return Currency(
                code = currencyCode,
                symbol = matchingCurrency.symbol,
                displayName = matchingCurrency.displayName
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Currency
        ) {
            writer.value(value.code)
        }
    }
