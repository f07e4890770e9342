/*
 * Converts an identity form-field fragment to CountryCodeData, copying label, name, value and
 * options and mapping the field type enum. Any type outside the five listed, including values
 * unknown to the client, becomes UNKNOWN through the else branch.
 */
package app.event.mapper

import apollo.fragment.IdentityField
import app.graphql.FilterTypeEnum as FieldTypes
import outcome.CountryCodeData

internal fun IdentityField.toIdentityField(): CountryCodeData =
    CountryCodeData(
        label = label,
        name = name,
        options = options.map { CountryCodeData.CountryCodeEntry(it.label, it.value) },
        type = when (type) {
            FieldTypes.DATE -> CountryCodeData.FieldType.DATE
            FieldTypes.EMAIL -> CountryCodeData.FieldType.EMAIL
            FieldTypes.PHONE -> CountryCodeData.FieldType.PHONE
            FieldTypes.SELECT -> CountryCodeData.FieldType.SELECT
            FieldTypes.TEXT -> CountryCodeData.FieldType.TEXT
            else -> CountryCodeData.FieldType.UNKNOWN
        },
        value = value,
    )
