/*
 * Converts an event warning fragment into the core model and maps any call-to-action URL to a
 * link.
 */
package app.event.mapper

import com.dallaza.android.core.model.EventWarning

fun apollo.fragment.EventWarning.toEventWarning(): EventWarning {
    return EventWarning(
        title = title,
        message = message,
        link = url?.callToAction?.toCallToAction(),
    )
}
