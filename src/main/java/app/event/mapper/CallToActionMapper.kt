/*
 * Copies a call-to-action fragment into the app model, taking the link from the nested uri's url
 * field.
 */
package app.event.mapper

import apollo.fragment.CallToAction as CTAFragment
import com.dallaza.android.core.model.CallToAction

fun CTAFragment.toCallToAction() =
    CallToAction(
        text = text,
        url = uri.uri.url,
        shouldOpenInExternalBrowser = shouldOpenInExternalBrowser
    )
