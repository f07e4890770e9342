/*
 * Fixed set of ticket providers, including a catch-all Unknown constant.
 */
package com.dallaza.android.core.model.event

import androidx.annotation.Keep

@Keep
enum class ClosedLoopTicketProvider {
    Eventix,
    Prinotro,
    Paylogic,
    Tibbaa,
    Unknown,
}
