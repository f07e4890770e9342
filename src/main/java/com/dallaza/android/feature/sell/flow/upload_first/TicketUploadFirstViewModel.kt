/*
 * Takes the URI of the file shared into the app from FileUploadManager when it is built and shows
 * a single prompt item for it. If no shared URI is set, construction throws
 * NoPdfOpenedWithAppException. The prompt gets a reference to this view model, and the Action
 * values posted on actions are handled by the fragment.
 */
package com.dallaza.android.feature.sell.flow.upload_first

import analytics.Orwell
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.exception.NoPdfOpenedWithAppException
import coroutines.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import draft.DraftModel
import featureflags.FeatureFlagConfig
import javax.inject.Inject
import listevents.ListEvent
import listitems.DividerItem
import livedata.SingleLiveEvent
import login.LogIn
import session.AuthSession
import upload.FileUploadManager
import viewmodel.BaseViewModel

@HiltViewModel
internal class TicketUploadFirstViewModel @Inject constructor(
    model: DraftModel,
    fileUploadManager: FileUploadManager,
    logIn: LogIn,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val featureFlagConfig: FeatureFlagConfig
) : BaseViewModel(model), AuthSession by logIn {

    private val loading = MutableLiveData<Boolean>()

    /**
     * Gives the base class this view model's loading state.
     */
    override fun getLoading(): MutableLiveData<Boolean> = loading

    /**
     * Holds the action the fragment should carry out; the fragment also reads it back after a
     * permission grant.
     */
    val actions = SingleLiveEvent<Action>()

    val selectedFile: Uri?

    init {
        // The shared file is taken from the manager so it is handled only once
        val uri = fileUploadManager.sharedFileUri ?: throw NoPdfOpenedWithAppException()
        // Clearing happens only after the null check, so a failed construction leaves the
        // manager's value untouched.
        fileUploadManager.sharedFileUri = null

        selectedFile = uri

        showPrompt(isLoading = false)
    }

    private fun showPrompt(isLoading: Boolean) {
        // Each call replaces the whole list with one DividerItem under the fixed section id, whose
        // content builds an UploadFirstPrompt from the given isLoading and this view model.
        listEvents.send(
            ListEvent.SetItems(
                sections = listOf(
                    DividerItem(
                        section = "UPLOAD_FIRST_PROMPT",
                        content = { UploadFirstPrompt(isLoading, this@TicketUploadFirstViewModel) }
                    )
                )
            )
        )
    }

    sealed class Action {
        data class Import(val uri: Uri) : Action()
        /**
         * Unlike Import, which carries a Uri, this carries the location as a String, which the
         * fragment passes straight to navigation.
         */
        data class CreateDraft(val uri: String) : Action()
        /**
         * The draft is nullable and is forwarded unchanged to the existing-draft screen.
         */
        data class AddToExistingDraft(val draft: Draft?) : Action()
    }
}
