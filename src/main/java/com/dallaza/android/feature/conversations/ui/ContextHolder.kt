package com.dallaza.android.feature.conversations.ui

import android.content.Context

// This holds the context and can be used in the view model e.g ElraTixViewModel
class ContextHolder(val context: Context) {
    /** The case dialogs' texts (ElraTixFragment reads them through the view model's holder). */
    fun string(id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)

    val resources get() = context.resources
}
