/*
 * Copies a country fragment's name, and its code as a raw value, into the core Country model.
 */
package app.event.mapper

import com.dallaza.android.core.model.Country

internal fun apollo.fragment.Country.toCountry(): Country = Country(code = code.rawValue, name = name)
