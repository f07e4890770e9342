// Stand-in for ML Kit Translate's remote model manager (com.google.mlkit:translate, not served):
// the object that eltario.usecases.ToggleEltaRioUseCase and EventEltaRioLoader hand their model
// task results to. Its logger `a` keeps each event it is given (zzd), with its kind; nothing is
// sent anywhere.
package com.google.mlkit.nl.translate.internal

import com.google.android.gms.internal.mlkit_translate.zzoq
import com.google.android.gms.internal.mlkit_translate.zzvd

class TranslateRemoteModelManager(val a: TranslateEventLogger = TranslateEventLogger())

class TranslateEventLogger {
    private val logged = mutableListOf<Pair<zzoq, zzvd>>()

    /** The events logged so far, oldest first. */
    val events: List<Pair<zzoq, zzvd>>
        get() = logged.toList()

    fun zzd(event: zzvd, kind: zzoq) {
        logged += kind to event
    }
}
