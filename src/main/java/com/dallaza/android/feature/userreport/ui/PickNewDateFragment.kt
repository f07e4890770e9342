/*
 * Binds the date-picking dialog to its view model: items are rendered, close events run
 * DismissAction and date-pick events run DatePickAction with this dialog. combineLatest has only
 * selectedDate as its source, so each selected value is mapped through DateMapper, passed to
 * Qn.g_2 and delivered to a ValueAction. Because this code runs inside apply, that ValueAction is
 * built with the view model as its argument.
 */
package com.dallaza.android.feature.userreport.ui

import androidx.fragment.app.viewModels
import callbacks.ValueAction
import dialogs.DialogEventBus
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import reportui.BaseDialogFragment
import reportui.DateMapper

class PickNewDateFragment : BaseDialogFragment() {

    private val viewModel: PickNewDateViewModel by viewModels()

    @Inject
    lateinit var dialogEventBus: DialogEventBus

    /**
     * Renders the view model's items, reacts to its events and subscribes to the selected date.
     */
    override fun bindViewModel() {
        viewModel.apply {
            items.observe(this@PickNewDateFragment) { renderItems(it) }
            closeEvents.observe(this@PickNewDateFragment) { it.action(DismissAction(this@PickNewDateFragment)) }
            datePickEvents.observe(this@PickNewDateFragment) { it.action(DatePickAction(this@PickNewDateFragment)) }
            disposables.add(
                Qn.g_2(Observable.combineLatest(listOf(selectedDate), DateMapper))
                    .subscribe(ValueAction(this))
            )
        }
    }
}
