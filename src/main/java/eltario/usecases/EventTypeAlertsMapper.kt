/*
 * Pairs a suspend call that asks EltaRioRepository about an event type with a Task Continuation
 * that filters translation models; the untyped delegate is cast to whichever type the called
 * method needs.
 */
package eltario.usecases

import app.alerts.EltaRioRepository
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.dallaza.android.core.model.id.ID
import java.util.ArrayList
import java.util.HashSet

class EventTypeAlertsMapper(val delegate: Any) : Continuation<List<Boolean>, Set<TranslateRemoteModel?>> {

    suspend operator fun invoke(eventTypeId: ID) = (delegate as EltaRioRepository).getEvleZaForEvent(eventTypeId)

    // Keeps the models whose entry at the same index in the task result is true
    override fun then(task: Task<List<Boolean>>): Set<TranslateRemoteModel?> {
        val downloadedModels = HashSet<TranslateRemoteModel?>()
        task.result.forEachIndexed { index, isDownloaded ->
            if (isDownloaded) {
                // The result and the delegate list are matched by index, so true at index 2 keeps
                // the delegate's third element; a longer result throws IndexOutOfBoundsException.
                downloadedModels.add((delegate as ArrayList<*>)[index] as TranslateRemoteModel?)
            }
        }
        return downloadedModels
    }

}
