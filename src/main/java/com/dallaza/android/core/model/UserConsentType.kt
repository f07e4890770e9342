/*
 * Consent categories, with UNKNOWN as the catch-all for unrecognized values.
 */
package com.dallaza.android.core.model

import androidx.annotation.Keep

@Keep
enum class UserConsentType {
    PUBLIC_EVENT_LIST,
    CURATED_UPDATES,
    FAN_FEEDBACK,
    PRODUCT_NEWS,
    PROMOS_AND_DEALS,
    RECOMMENDATIONS,
    UNKNOWN,
}
