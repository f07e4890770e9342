/*
 * Routes each conversation UI event to a side effect on the given fragment. Most events navigate
 * through the fragment's NavController to a screen or dialog, passing the event's fields as
 * arguments. CopyEmail writes to the system clipboard, an attachment download either starts at
 * once or first asks for storage permission, and errors go to a snackbar helper. OtpInputValidator
 * is a separate predicate on an OTP field's focus state.
 */
package app.conversation.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.conversations.ui.ElraTixFragment.DialogType
import com.dallaza.android.feature.conversations.ui.detail.ConversationViewModel.ConversationUiEvent
import com.dallaza.android.feature.conversations.ui.detail.ConversationFragment
import otp.FocusState
import otp.OtpInputState
import errors.ErrorSnackbars
import kotlinx.coroutines.launch
import navigation.support.NavControllerLookup

/**
 * Translates a [ConversationUiEvent] into the corresponding navigation,
 * clipboard, attachment download or error side-effect.
 */
class EventHandler(private val target: Any) : Function1<Any?, Unit> {
    /**
     * Takes Any? to fit Function1<Any?, Unit>, so both the target and the event are cast before
     * use.
     */
    override fun invoke(event: Any?) {
        // The target must be a ConversationFragment and the event a ConversationUiEvent; any other
        // value, including a null event, makes the cast throw.
        val fragment = target as ConversationFragment
        when (val ev = event as ConversationUiEvent) {
            is ConversationUiEvent.ReplyClicked -> {
                // Each navigation branch looks up the NavController from the fragment when the
                // event arrives, then navigates with an action built from the event's fields.
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToSendMessageFragment(ev.id, ev.hash, ev.isSelfService)
                )
            }
            is ConversationUiEvent.ShowMarkAsResolvedForBuyer -> {
                // The buyer case passes null where the seller case passes the buyer's first name,
                // so the same bottom sheet opens with or without a name.
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToResolveConversationBottomsheetFragment(ev.id, null)
                )
            }
            is ConversationUiEvent.ShowMarkAsResolvedForSeller -> {
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToResolveConversationBottomsheetFragment(
                        ev.id,
                        ev.buyerFirstName
                    )
                )
            }
            is ConversationUiEvent.ShowCloseTalriTroConversationDialog -> {
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToElraTixFragment(
                        DialogType.CloseTalriTroConversation
                    )
                )
            }
            is ConversationUiEvent.ShowCloseConversationDialog -> {
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToElraTixFragment(DialogType.CloseConversation)
                )
            }
            is ConversationUiEvent.ShowRequestAssistanceNowForRegularCase -> {
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToElraTixFragment(
                        DialogType.RequestAssistanceNowForRegularCase
                    )
                )
            }
            is ConversationUiEvent.ShowRequestAssistanceNowForSelfServiceCase -> {
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToElraTixFragment(
                        DialogType.RequestAssistanceNowForSelfServiceCase(
                            ev.sellerName
                        )
                    )
                )
            }
            is ConversationUiEvent.ShowRequestAssistanceLater -> {
                // The delay reaches the dialog as separate day and hour counts from the event's
                // action, along with the other user's name.
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToElraTixFragment(
                        DialogType.RequestAssistanceLater(
                            ev.action.otherUserName,
                            ev.action.numberOfDaysUntilAction,
                            ev.action.numberOfHoursUntilAction
                        )
                    )
                )
            }
            is ConversationUiEvent.ShowRequestAssistanceDeniedForRegularCase -> {
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToElraTixFragment(
                        DialogType.RequestAssistanceDeniedRegularCase
                    )
                )
            }
            is ConversationUiEvent.ShowReportSellerDialog -> {
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToElraTixFragment(
                        DialogType.ReportSeller(ev.sellerName)
                    )
                )
            }
            is ConversationUiEvent.ShowSnoozeConversation -> {
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToSnoozeConversationFragment(ev.id)
                )
            }
            is ConversationUiEvent.CopyEmail -> {
                // The clipboard service comes from the activity, and requireActivity throws if the
                // fragment is not attached at that moment.
                val clipboard = fragment.requireActivity()
                    .getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The address is stored as plain text under the label "Email address", and
                // setPrimaryClip replaces whatever the clipboard held.
                val clip = ClipData.newPlainText("Email address", ev.email)
                clipboard.setPrimaryClip(clip)
            }
            is ConversationUiEvent.ShowShareEmail -> {
                NavControllerLookup.findNavController(fragment).navigate(
                    ActionToShareEmailFragment(ev.id, ev.hash)
                )
            }
            is ConversationUiEvent.RequestDownloadPermissionForAttachment -> {
                val attachment = ev.attachment
                val context = fragment.requireContext()
                // Example: on API 28 with the permission not granted, requiresLegacyPermission is
                // true and a request is made. On API 28 with it granted, or on API 29 and above,
                // the download starts at once.
                val perm = "android.permission.WRITE_EXTERNAL_STORAGE"
                // Below API 29 writing to shared storage needs the legacy permission
                val requiresLegacyPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(context, perm) != 0
                if (requiresLegacyPermission) {
                    // The attachment is parked on the fragment before the request because the
                    // result arrives later in a separate callback. AttachmentPermissionCallback
                    // reads this field back and downloads it only on a grant.
                    fragment.conversationRepository = attachment
                    fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null)
                } else {
                    val viewModel = fragment.conversationViewModel
                    // The download runs in viewModelScope on the view model's io dispatcher, so it
                    // runs off the main thread and is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        viewModel.downloadAttachment(attachment)
                    }
                }
            }
            is ConversationUiEvent.ShowError -> {
                // The fragment and the throwable are passed to ErrorSnackbars.show, which decides
                // how the error is presented.
                ErrorSnackbars.show(fragment, ev.throwable)
            }
        }
    }
}

/**
 * Accepts a [FocusState] that is valid, or one that is not valid but has pending
 * input while [OtpInputState.allowIncomplete] is set.
 */
class OtpInputValidator(
    private val otpState: OtpInputState
) : Function1<FocusState, Boolean> {
    /**
     * Any valid state passes. An invalid one passes only when allowIncomplete is set and input is
     * pending. For example, isValid false, allowIncomplete true and hasPendingInput false gives
     * false.
     */
    override fun invoke(params: FocusState): Boolean =
        params.isValid || (!params.isValid && otpState.allowIncomplete && params.hasPendingInput)
}
