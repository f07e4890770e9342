/*
 * Channel kinds: email, push, and an UNKNOWN value.
 */
package com.dallaza.android.core.model

import androidx.annotation.Keep

@Keep
enum class ChannelType {
    EMAIL,
    PUSH,
    UNKNOWN;
}
