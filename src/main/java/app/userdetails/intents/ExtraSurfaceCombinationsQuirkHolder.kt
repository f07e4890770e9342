package app.userdetails.intents

import android.content.Context

// Holds the given context.
class ExtraSurfaceCombinationsQuirkHolder {
    /**
     * The context this holder was built with.
     */
    val quirk: Any?

    constructor(context: Context) {
        quirk = context
    }
}
