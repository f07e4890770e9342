package com.dallaza.android.feature.conversations.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The case dialog's argument: which dialog it shows (ActionToElraTixFragment writes it as "type"). */
data class ElraTixArgs(val type: ElraTixFragment.DialogType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElraTixArgs {
            bundle.classLoader = ElraTixArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ElraTixArgs(requireNotNull(bundle.getParcelable<ElraTixFragment.DialogType>("type")) { "Required argument \"type\" is missing" })
        }
    }
}
