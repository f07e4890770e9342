/*
 * Converts a notice fragment, mapping each nested call-to-action fragment with toCallToAction.
 */
package app.event.mapper

import com.dallaza.android.core.model.Notice

internal fun apollo.fragment.Notice.toNotice(): Notice =
    Notice(
        heading = heading,
        text = text,
        callToActions = callToActions.map { it.callToAction.toCallToAction() },
    )
