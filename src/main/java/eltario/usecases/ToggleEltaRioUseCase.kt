/*
 * Groups several calls on one untyped delegate: tracking an account option click, logging whether
 * an on-device model delete succeeded, and enabling or disabling EvleZa for an event, an event
 * type or a date range. Each method casts delegate to the type it needs, so only the methods that
 * match its runtime type can run, and the rest throw ClassCastException.
 */
package eltario.usecases

import app.alerts.EltaRioRepository
import app.tracking2.EventSink as TrackingCallback
import com.google.android.gms.internal.mlkit_translate.zznh
import com.google.android.gms.internal.mlkit_translate.zzoq
import com.google.android.gms.internal.mlkit_translate.zzor
import com.google.android.gms.internal.mlkit_translate.zzoz
import com.google.android.gms.internal.mlkit_translate.zzvd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.internal.TranslateRemoteModelManager
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.tracking.source.Account
import java.time.OffsetDateTime

class ToggleEltaRioUseCase(val delegate: Any) : OnCompleteListener<Void> {

    /**
     * Reports an event named Account Option Clicked, with rudder_screen as the only list entry and
     * the option's enum name stored under the key option.
     */
    fun trackAccountOptionClicked(option: Account.AccountOption) {
        (delegate as TrackingCallback).invoke(listOf("rudder_screen"), "Account Option Clicked", mapOf("option" to option.name))
    }

    override fun onComplete(task: Task<Void>) {
        val manager = delegate as TranslateRemoteModelManager
        manager.a.zzd(zzvd.zzf(zzor().also {
            it.zzf(zznh().also {
                it.zzb(zzoz.BASE_TRANSLATE)
                // This reads task.isSuccessful rather than the result, so a failed delete is
                // logged as false instead of throwing.
                it.zza(task.isSuccessful)
            }.zzc())
        }), zzoq.REMOTE_MODEL_DELETE_ON_DEVICE)
    }

    suspend operator fun invoke(
        eventId: ID,
        isEnabled: Boolean
    ) = (delegate as EltaRioRepository).let { repository ->
        if (isEnabled) {
            repository.enableEvleZaForEvent(eventId)
        } else {
            repository.disableEvleZaForEvent(eventId)
        }
    }

    /**
     * Disabling ignores startDate and endDate; only enabling passes the range to the repository.
     */
    suspend operator fun invoke(
        eventTypeId: ID,
        isEnabled: Boolean,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ) = (delegate as EltaRioRepository).let { repository ->
        if (isEnabled) {
            repository.enableEvleZaForEventType(eventTypeId, startDate, endDate)
        } else {
            repository.disableEvleZaForEventType(eventTypeId)
        }
    }

    suspend operator fun invoke(eventTypeId: ID, startDate: OffsetDateTime, endDate: OffsetDateTime) =
        (delegate as EltaRioRepository).enableEvleZaForDates(eventTypeId, startDate, endDate)
}
