/*
 * Hosts a Compose reply editor inside a fragment and drives it from SendMessageViewModel. While
 * the view model's UI state is Loading, only the top bar shows. Once it is EditMessage, the reply
 * screen forwards text edits, attachment removal and sending to the view model. onViewCreated
 * feeds picked files into the attachments and starts the view model with the navigation arguments.
 * When the events flow yields true, the previous back stack entry is flagged "conversationChanged"
 * and this fragment pops itself.
 */
package com.dallaza.android.feature.conversations.ui.reply

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.dallaza.android.feature.conversations.R
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ViewState.EditMessage
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ViewState.Loading
import app.filepick.FilePicker
import app.files.FileSelection
import com.apollographql.apollo.api.Optional
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.conversations.reply.BaseSendMessageFragment
import app.conversations.reply.FilePermissionCallback
import app.conversations.reply.SendMessageFragmentArgs
import theme.SolarTheme as AppTheme
import components.AppTopBar

class SendMessageFragment : BaseSendMessageFragment() {

    /**
     * Must be injected before onViewCreated runs, because its selectedFile LiveData is observed
     * there.
     */
    @Inject
    lateinit var openFile: FilePicker

    private val args: SendMessageFragmentArgs by navArgs()
    private val viewModel: SendMessageViewModel by viewModels()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. The permission result goes to FilePermissionCallback.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        FilePermissionCallback(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The initial value false keeps the screen in place until the view model's events flow
            // emits true.
            val shouldPop by viewModel.events.collectAsState(initial = false)
            // Keyed on shouldPop, so the effect reruns only when the value changes. A second
            // consecutive true does not pop again.
            LaunchedEffect(shouldPop) {
                if (shouldPop) {
                    // Tell the previous screen that the conversation changed before leaving
                    findNavController().run {
                        // When there is no previous entry, the flag is skipped but the pop still
                        // runs.
                        previousBackStackEntry?.savedStateHandle?.set(
                            "conversationChanged",
                            true
                        )
                        popBackStack()
                    }
                }
            }
            AppTheme {
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = {
                        AppTopBar(
                            title = stringResource(R.string.send_message),
                            onNavigationClick = { findNavController().popBackStack() },
                        )
                    },
                ) { innerPadding ->
                    Box(modifier = Modifier.fillMaxWidth().padding(innerPadding)) {
                        // Calling collectAsState without an initial value means uiState is a
                        // StateFlow, which onViewCreated also reads synchronously through value.
                        val uistate by viewModel.uiState.collectAsState()
                        when (val state = uistate) {
                            // Leaves the box empty under the top bar until start moves the state
                            // to EditMessage.
                            Loading -> { /* nop */
                            }

                            is EditMessage -> ReplyScreen(
                                onAddFile = { permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE) },
                                onUpdateMessage = { message -> viewModel.viewModelScope.launch { UpdateMessageSuspendLambda(viewModel, message)() } },
                                onRemoveFile = { attachment -> viewModel.removeAttachment(attachment) },
                                onSendMessage = { viewModel.send() },
                                state = state,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a duplicate that would attach each file twice.
        openFile.selectedFile.observe(viewLifecycleOwner) { pickedResult ->
            onFileSelected(pickedResult)
        }

        // The arguments are read into locals before launching, so the coroutine captures plain
        // values rather than the fragment.
        val conversationId = args.conversationId
        val conversationHash = args.conversationHash
        val selfService = args.isSelfService
        // Runs in viewModelScope, so setup is not cancelled when the view is destroyed. It runs
        // only while the view model is still loading, so a recreated view keeps the edited message.
        if (viewModel.uiState.value == Loading) {
            // Runs start on the view model's io dispatcher.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                viewModel.start(
                    conversationId = conversationId,
                    conversationHash = conversationHash,
                    isSelfService = selfService
                )
            }
        }
    }

    /** A file the picker returned is added to the message's attachments; a cancelled pick adds none. */
    private fun onFileSelected(result: Optional<FileSelection>) {
        // An absent Optional gives null from getOrNull, so nothing is added. Otherwise the
        // selection's name and uri are passed on.
        result.getOrNull()?.let { viewModel.addAttachment(it.name, it.uri) }
    }
}
