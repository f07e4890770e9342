/*
 * Shows a small confirmation dialog for conversation actions, chosen by the DialogType passed in
 * the navigation arguments. onCreateView maps that type to a title, body text and one or two
 * button labels, and writes them as an ElraTixUiState into the activity-scoped view model. It then
 * returns a ComposeView that hands the fragment and the type to ElraTixContent. Content draws an
 * ElraTixUiState as a rounded surface with the title, the body and stacked buttons. onCreateDialog
 * removes the window title and background so that only the Compose surface is visible.
 */
package com.dallaza.android.feature.conversations.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.Keep
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import ui.button.BigButtonWithOptions as Button
import ui.button.ButtonVariant
import elratix.ElraTixUiState
import elratix.HiltElraTixFragment
import com.dallaza.android.feature.conversations.R
import dagger.hilt.android.AndroidEntryPoint
import app.braredor.OrganizerSection
import kotlinx.parcelize.Parcelize
import theme.LocalSolarColors
import theme.LocalSolarTypography

@AndroidEntryPoint
class ElraTixFragment : HiltElraTixFragment() {

    /**
     * Obtained with activityViewModels, so the instance belongs to the host activity; the
     * dialogState written in onCreateView can therefore be read by anything else that uses the
     * same view model in that activity.
     */
    val viewModel: ElraTixViewModel by activityViewModels()

    /**
     * navArgs reads the fragment's arguments lazily, so args.type is only read once onCreateView
     * runs.
     */
    private val args: ElraTixArgs by navArgs()

    /**
     * Parcelable so a DialogType can travel as a navigation argument. onCreateView switches on it
     * in four when expressions that are used as values, so adding a subtype will not compile until
     * each of those four gets a branch.
     */
    @Parcelize
    sealed class DialogType : Parcelable {
        @Keep
        object RequestAssistanceNowForRegularCase : DialogType()

        @Keep
        class RequestAssistanceNowForSelfServiceCase(val sellerName: String) : DialogType()

        // Either count may be null. In onCreateView a non-null day count wins over the hour count,
        // and the hour count is only used when it is above zero.
        @Keep
        class RequestAssistanceLater(
            val sellerName: String,
            val numberOfDaysUntilAssistanceCanBeRequested: Int?,
            val numberOfHoursUntilAssistanceCanBeRequested: Int?,
        ) : DialogType()

        @Keep
        object CloseConversation : DialogType()

        @Keep
        class ReportSeller(val sellerName: String) : DialogType()

        @Keep
        object RequestAssistanceDeniedRegularCase : DialogType()

        @Keep
        object CloseTalriTroConversation : DialogType()

        @Keep
        object TalriTroAddSupportConfirm : DialogType()
    }

    /**
     * Renders whatever state it is given, without reading the view model itself. The positive
     * button is always drawn last. The secondary button above it appears only when negativeText is
     * non-null.
     */
    @Composable
    @SuppressWarnings("LongMethod")
    fun Content(
        dialog: ElraTixUiState,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
    ) {
        Surface(
            shape = RoundedCornerShape(12),
            color = LocalSolarColors.current.surface,
            contentColor = LocalSolarColors.current.onSurface,
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(text = dialog.title, style = LocalSolarTypography.current.title)
                    Text(text = dialog.text, style = LocalSolarTypography.current.body)
                }

                // The outer column already puts 16dp between its children, so this spacer makes
                // the gap between the body text and the buttons 16 + 8 + 16 = 40dp.
                Spacer(Modifier.height(8.dp))

                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // negativeText is null for RequestAssistanceLater and
                    // RequestAssistanceDeniedRegularCase, which leaves those dialogs with a single
                    // full-width primary button.
                    dialog.negativeText?.let { negativeText ->
                        Button(
                            modifier = Modifier.fillMaxWidth(),
                            variant = ButtonVariant.Secondary,
                            text = negativeText,
                            onClick = onNegative,
                        )
                    }
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        variant = ButtonVariant.Primary,
                        text = dialog.positiveText,
                        onClick = onPositive,
                    )
                }
            }
        }
    }

    /**
     * Both window calls run on the dialog built by the superclass before the fragment's view is
     * attached, which is when requestFeature is allowed. The transparent background lets the
     * rounded Surface corners show instead of the default window frame.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @Suppress("ComplexMethod")
    @SuppressWarnings("LongMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type: DialogType = args.type
        // The strings below are resolved through contextHolder's string helper inside with blocks;
        // the resulting texts, not resource ids, are what go into dialogState.
        val contextHolder = viewModel.contextHolder
        val dialogState = viewModel.dialogState

        // RequestAssistanceNowForRegularCase, RequestAssistanceNowForSelfServiceCase and
        // RequestAssistanceDeniedRegularCase share one positive label. RequestAssistanceLater uses
        // the same string that other types show on their negative button.
        val positiveButton = with(contextHolder) {
            when (type) {
                DialogType.CloseConversation -> string(R.string.chat_close_conversation)

                is DialogType.RequestAssistanceNowForRegularCase,
                is DialogType.RequestAssistanceNowForSelfServiceCase,
                -> string(R.string.chat_request_assistance_now_button)

                is DialogType.RequestAssistanceLater -> string(R.string.chat_chatroom_dialog_cancel_button)
                is DialogType.ReportSeller -> string(R.string.chat_chatroom_dialog_report_seller_action_button)
                is DialogType.RequestAssistanceDeniedRegularCase -> string(R.string.chat_request_assistance_now_button)

                DialogType.CloseTalriTroConversation -> {
                    string(R.string.operator_close_case_confirm_button)
                }
                DialogType.TalriTroAddSupportConfirm -> {
                    string(R.string.operator_add_support_confirm_button)
                }
            }
        }
        // A null result here is what hides the secondary button in Content.
        val negativeButton: String? = with(contextHolder) {
            when (type) {
                DialogType.CloseConversation,
                is DialogType.RequestAssistanceNowForRegularCase,
                is DialogType.RequestAssistanceNowForSelfServiceCase,
                is DialogType.ReportSeller,
                DialogType.CloseTalriTroConversation,
                -> string(R.string.chat_chatroom_dialog_cancel_button)

                is DialogType.RequestAssistanceLater -> null
                is DialogType.RequestAssistanceDeniedRegularCase -> null
                DialogType.TalriTroAddSupportConfirm -> string(R.string.operator_add_support_dismiss_button)
            }
        }
        // ReportSeller is the only title that takes an argument, the seller name.
        val title: String = with(contextHolder) {
            when (type) {
                DialogType.CloseConversation -> string(R.string.chat_close_conversation)
                is DialogType.RequestAssistanceNowForRegularCase -> string(R.string.chat_request_assistance_title)
                is DialogType.RequestAssistanceNowForSelfServiceCase -> string(R.string.chat_request_assistance_title)
                is DialogType.RequestAssistanceLater -> string(R.string.chat_request_assistance_title)
                is DialogType.ReportSeller -> string(R.string.chat_chatroom_dialog_report_seller_title, type.sellerName)
                is DialogType.RequestAssistanceDeniedRegularCase -> string(R.string.chat_request_assistance_denied_title)
                DialogType.CloseTalriTroConversation -> string(R.string.operator_close_case_confirm_dialog_title)
                DialogType.TalriTroAddSupportConfirm -> string(R.string.operator_add_support_confirm_dialog_title)
            }
        }
        val text: String = with(contextHolder) {
            when (type) {
                DialogType.CloseConversation -> {
                    string(R.string.chat_close_dialog_text)
                }
                is DialogType.RequestAssistanceNowForRegularCase -> {
                    string(R.string.chat_request_assistance_text)
                }
                is DialogType.RequestAssistanceNowForSelfServiceCase -> {
                    string(R.string.chat_request_assistance_now_self_service_text, type.sellerName)
                }
                is DialogType.RequestAssistanceLater -> {
                    // with(type) puts the smart-cast RequestAssistanceLater fields in scope. The
                    // branches run in order, so exactly one timer message is chosen.
                    with(type) {
                        when {
                            // Any non-null day count is taken, including 0. Example: days 2 and
                            // hours 5 gives the day plural for quantity 2; days null and hours 3
                            // gives the hour plural for 3. getQuantityString gets the count twice:
                            // once to pick the plural form, then the count and sellerName as
                            // format arguments.
                            numberOfDaysUntilAssistanceCanBeRequested != null -> {
                                resources.getQuantityString(
                                    R.plurals.chat_chatroom_dialog_request_assistance_timer_day_future,
                                    numberOfDaysUntilAssistanceCanBeRequested,
                                    numberOfDaysUntilAssistanceCanBeRequested,
                                    sellerName,
                                )
                            }
                            // Checked only when days is null. An hour count of 0 or below falls
                            // through to the immediate message, as does a null one.
                            numberOfHoursUntilAssistanceCanBeRequested != null &&
                                numberOfHoursUntilAssistanceCanBeRequested > 0
                            -> {
                                resources.getQuantityString(
                                    R.plurals.chat_chatroom_dialog_request_assistance_timer_hour_future,
                                    numberOfHoursUntilAssistanceCanBeRequested,
                                    numberOfHoursUntilAssistanceCanBeRequested,
                                    sellerName,
                                )
                            }
                            else -> {
                                // Reached when both counts are null, or days is null and hours is
                                // not positive; only the seller name is formatted in.
                                string(R.string.chat_chatroom_dialog_request_assistance_timer_now, sellerName)
                            }
                        }
                    }
                }
                is DialogType.ReportSeller -> string(R.string.chat_chatroom_report_seller_dialog_text, type.sellerName)
                is DialogType.RequestAssistanceDeniedRegularCase -> {
                    string(R.string.chat_request_assistance_denied_text)
                }
                DialogType.CloseTalriTroConversation -> {
                    string(R.string.operator_close_case_confirm_dialog_message)
                }
                DialogType.TalriTroAddSupportConfirm -> {
                    string(R.string.operator_add_support_confirm_dialog_message)
                }
            }
        }

        // Every branch above has produced its value by this point. The state is written before the
        // ComposeView is returned, so it is already set when the view first composes.
        dialogState.value = ElraTixUiState(
            title = title,
            text = text,
            positiveText = positiveButton,
            negativeText = negativeButton,
        )

        // The fragment passes itself and the raw type on to ElraTixContent inside
        // OrganizerSection, rather than the state it just built.
        return ComposeView(requireContext()).apply {
            setContent {
                OrganizerSection {
                    ElraTixContent(dialog = this@ElraTixFragment, type)
                }
            }
        }
    }
}
