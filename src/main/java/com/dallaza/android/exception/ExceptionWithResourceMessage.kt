/*
 * Exception whose only added member is a fixed string resource id.
 */
package com.dallaza.android.exception

import com.dallaza.android.R

class ExceptionWithResourceMessage : Exception() {
    val messageResId: Int = R.string.payment_subscribe_unknown_error
}
