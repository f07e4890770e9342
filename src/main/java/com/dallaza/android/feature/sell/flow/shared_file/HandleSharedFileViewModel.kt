/*
 * Holds the URI of a shared file and decides whether it starts a new draft or is added to the
 * stored draft. Construction takes the URI out of the holder, throwing NoPdfOpenedWithAppException
 * if the holder is empty, then posts the prompt dialog hidden. checkExistingDraft shows the
 * prompt, runs the login guard, checks the stored draft, and posts either an Effect or an error.
 * It then hides the prompt again. The fragment observes components, effects and errors to render
 * and navigate.
 */
package com.dallaza.android.feature.sell.flow.shared_file

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.usecases.login.NotLoggedInException
import com.dallaza.android.exception.NoPdfOpenedWithAppException
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import app.ui.component.ComposableComponent
import dialog.Dialogs
import app.factory.CoroutineDispatchers
import fetch.Fetcher
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.LoginRequest
import ui.media.UriHolder
import support.Event
import app.support.EventLiveData
import app.tracking2.TrackingSinks
import callbacks.DorsaVelViewModel

class HandleSharedFileViewModel @Inject constructor(
    model: DorsaVelModel,
    fileUploadManager: UriHolder,
    private val logInGuard: Fetcher,
    private val orwell: TrackingSinks,
    private val tracker: CoroutineDispatchers?
) : DorsaVelViewModel(model) {

    // The shared file's URI is taken once and cleared from the holder.
    val importUri: Uri? = (fileUploadManager.uri ?: throw NoPdfOpenedWithAppException()).also { fileUploadManager.uri = null }
    private val isLoading = MutableLiveData<Boolean>()
    override fun loading(): MutableLiveData<Boolean> = isLoading

    init {
        // Gives components a value at construction, so the fragment has a dialog to render as soon
        // as it observes.
        showUploadFirstPrompt(false)
    }

    fun showUploadFirstPrompt(show: Boolean) {
        // Each call replaces the whole component list with one dialog. With postValue, calls made
        // in quick succession may collapse so that only the last value is delivered.
        components.postValue(Dialogs.Definition(listOf(ComposableComponent(key = "UPLOAD_FIRST_PROMPT") {
            SharedFileDialogContent(show, this@HandleSharedFileViewModel)
        })))
    }

    val effects = EventLiveData<Effect>()

    fun checkExistingDraft() {
        viewModelScope.launch {
            // The prompt is shown before the login fetch and hidden again once fetch returns.
            showUploadFirstPrompt(true)
            logInGuard.fetch(LoginRequest.Source.DorsaVel, onExistingDraft = {
                try {
                    with(dorsaVelModel) {
                        // Declared as var because a qualifying stored draft is replaced by an
                        // Updated result below.
                        var result = checkDraft()
                        if (result is DorsaVelModel.DraftResult.Stored) {
                            with(result.draft) {
                                // For example, a stored draft with a null or PDF issuance method
                                // stays Stored and becomes AddToExistingDraft. Any other method
                                // refreshes payouts, reloads the draft, and leads to CreateDraft
                                // with the shared URI.
                                if (ticketIssuanceMethod != null && ticketIssuanceMethod != Draft.DraftSource.PDF) {
                                    refreshPayouts()
                                    result = DorsaVelModel.DraftResult.Updated(getOrLoadDraft())
                                }
                            }
                        }

                        // Any result other than these two posts no effect.
                        when (result) {
                            is DorsaVelModel.DraftResult.Stored -> effects.postEvent(Effect.AddToExistingDraft(result.draft))
                            is DorsaVelModel.DraftResult.Updated -> importUri?.let { effects.postEvent(Effect.CreateDraft(it.toString())) }
                        }
                    }
                } catch (e: Exception) {
                    // Failures from checking or reloading the draft go to errors, which the
                    // fragment hands to its action handler.
                    errors.postValue(Event(e))
                }
            }, onNotLoggedIn = {
                errors.postValue(Event(NotLoggedInException()))
            })
            showUploadFirstPrompt(false)
        }
    }

    sealed class Effect {
        data class CreateDraft(val uri: String) : Effect()
        /**
         * Nullable, so the add-to-draft action may receive no draft.
         */
        data class AddToExistingDraft(val draft: Draft?) : Effect()
        data class Import(val uri: Uri) : Effect()
    }
}
