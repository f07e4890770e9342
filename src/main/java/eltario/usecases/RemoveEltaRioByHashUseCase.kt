/*
 * Asks EltaRioRepository to disable the EvleZa entry that matches an event id and a base64 hash.
 */
package eltario.usecases

import app.alerts.EltaRioRepository
import com.dallaza.android.core.model.id.ID

class RemoveEltaRioByHashUseCase(val repository: EltaRioRepository){
    suspend operator fun invoke(eventId: ID, base64Hash: String) = repository.disableEvleZaByHash(eventId, base64Hash)
}
