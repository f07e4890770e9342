/*
 * A missing latitude or longitude becomes 0f, so absent coordinates read as zero.
 */
package app.event.mapper

import com.dallaza.android.core.model.event.GeoInfo

internal fun apollo.fragment.GeoInfo.toGeoInfo(): GeoInfo =
    GeoInfo(
        latitude = latitude?.toFloat() ?: ZERO.toFloat(),
        longitude = longitude?.toFloat() ?: ZERO.toFloat(),
    )

const val ZERO = 0
