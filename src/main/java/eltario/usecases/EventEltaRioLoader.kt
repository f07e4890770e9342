/*
 * Plays two roles through one untyped delegate. As a suspend use case it fetches the monthly
 * calendar alert for an event from EltaRioRepository; as a Task completion listener it logs a
 * download status through a TranslateRemoteModelManager, tagged zzoq.REMOTE_MODEL_IS_DOWNLOADED.
 */
package eltario.usecases

import app.alerts.EltaRioRepository
import com.google.android.gms.internal.mlkit_translate.zzoq
import com.google.android.gms.internal.mlkit_translate.zzor
import com.google.android.gms.internal.mlkit_translate.zzoe
import com.google.android.gms.internal.mlkit_translate.zzoz
import com.google.android.gms.internal.mlkit_translate.zzvd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.internal.TranslateRemoteModelManager
import com.dallaza.android.core.model.id.ID

/**
 * delegate must be a EltaRioRepository for invoke and a TranslateRemoteModelManager for
 * onComplete, or the cast throws ClassCastException.
 */
class EventEltaRioLoader(val delegate: Any) : OnCompleteListener<Boolean> {
    suspend operator fun invoke(eventId: ID) = (delegate as EltaRioRepository).getMonthlyCalendarAlert(eventId)

    override fun onComplete(task: Task<Boolean>) {
        val manager = delegate as TranslateRemoteModelManager
        // Task.result throws when the task did not succeed, so only a successful task reaches the
        // logging call below.
        val isDownloaded: Boolean = task.result
        manager.a.zzd(zzvd.zzf(zzor().also { zzorVar ->
            zzorVar.zzh(zzoe().also {
                it.zzb(zzoz.BASE_TRANSLATE)
                it.zza(isDownloaded)
            }.zzc())
        }), zzoq.REMOTE_MODEL_IS_DOWNLOADED)
    }
}
