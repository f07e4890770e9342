/*
 * Shows a form where the user adds free text to a postponed-event report and sends it. It takes
 * the event id from the hosting activity and the optional new date and origin from the fragment
 * arguments. Typed text flows into the view model's input relay, and the fragment reacts to the
 * view model's navigation and dialog events.
 */
package com.dallaza.android.feature.userreport.ui

import report.AdditionalInfoComposables
import report.ComponentListFragment
import report.SendAdditionalInfoClick

import android.os.Build
import android.os.Parcelable

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import com.dallaza.android.ui.legacy.components.view.BigButtonView
import com.dallaza.android.util.LocalDateWrapper

import eventreport.PostponedReportOrigin

import java.time.LocalDate

import listitems.ButtonItem
import listitems.DividerItem
import listitems.InputItem
import listitems.SpaceItem

import texts.ResourceText

class AdditionalInfoFragment : ComponentListFragment() {

    private val viewModel: AdditionalInfoViewModel by viewModels()

    override fun observeComponents() {
        // Assumes the host is UserReportActivity; under any other activity this cast throws
        // ClassCastException.
        val eventId = (activity as UserReportActivity).eventId

        val newDate: LocalDate? = arguments?.let { args ->
            val wrapper = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("newDate", LocalDateWrapper::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("newDate") as? LocalDateWrapper
            }
            wrapper?.date
        }

        // The flags are checked in order, so if both are true the origin is NewDatePicked. Missing
        // keys read as false, and null arguments never equal true, so both cases give DontKnow.
        val origin = when {
            arguments?.getBoolean("newDatePicked") == true -> PostponedReportOrigin.NewDatePicked
            arguments?.getBoolean("notAnnounced") == true -> PostponedReportOrigin.NotAnnounced
            else -> PostponedReportOrigin.DontKnow
        }

        // The send button captures eventId, newDate and origin as they are at build time; later
        // changes to the arguments do not reach it.
        val componentData = MutableLiveData(
            listOf(
                SpaceItem("TOP_SPACE", 16),
                DividerItem("SUBTITLE", AdditionalInfoComposables.subtitle),
                InputItem(
                    "INPUT",
                    ResourceText(R.string.addInfo_open_text3_10),
                    viewModel.input::accept,
                    InputItem.Type.TextArea
                ),
                SpaceItem("TOP_SPACE", 16),
                ButtonItem(
                    "BTN_SEND",
                    ResourceText(R.string.button_send_1),
                    BigButtonView.ButtonState.FULL,
                    SendAdditionalInfoClick(viewModel, eventId, newDate, origin)
                )
            )
        )

        componentData.observe(this) { components -> showComponents(components) }

        // Any navigation emission closes the flow through action_finish; the event's payload is
        // not read.
        viewModel.navigation.observe(this) {
            findNavController().navigate(R.id.action_finish)
        }

        viewModel.dialogEvent.observe(this) {
            it.handle(DialogEventHandler(this))
        }
    }
}
