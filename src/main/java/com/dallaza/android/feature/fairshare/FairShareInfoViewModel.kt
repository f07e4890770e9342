/*
 * Builds the fixed content of a fair-share information screen as a list of items published through
 * LiveData, and signals closing through a separate dismiss event. The list runs: title, spacing,
 * divider, first text block, diagram image, second text block, spacing, a button in FULL state,
 * and final spacing. The title's back action and the button both post Unit to the same dismiss
 * event, so either path closes the screen the same way.
 */
package com.dallaza.android.feature.fairshare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import composables.ComposableSingletons
import listitems.ButtonItem
import listitems.DividerItem
import listitems.ImageItem
import listitems.ListItem
import listitems.SpaceItem
import listitems.TextItem
import listitems.TitleItem
import livedata.SingleLiveEvent
import text.ResourceText

class FairShareInfoViewModel : ViewModel() {

    /**
     * Created once with the view model. The lambdas inside read dismissFlow only when tapped,
     * which happens after construction has finished, so declaring that field below this one does
     * not leave them seeing an uninitialized value.
     */
    val items = MutableLiveData<List<ListItem>>(
        listOf(
            TitleItem(
                id = "TITLE",
                title = ResourceText(R.string.purchase_components_fairshare_info_title),
                onBack = { dismissFlow.value = Unit },
                backIcon = R.drawable.vd_close
            ),
            SpaceItem(id = "SPACE1", height = 16),
            DividerItem(
                id = "DIVIDER_BELOW_TITLE",
                content = ComposableSingletons.lambda16
            ),
            TextItem(
                id = "INFO_FIRST_PART",
                text = ResourceText(R.string.purchase_components_fairshare_info_raw),
                textAppearance = R.style.TextBody_Small
            ),
            ImageItem(id = "DIAGRAM", drawableResId = R.drawable.fairshare_diag),
            TextItem(
                id = "INFO_SECOND_PART",
                text = ResourceText(R.string.purchase_components_fairshare_info_raw_second_part),
                textAppearance = R.style.TextBody_Small
            ),
            SpaceItem(id = "SPACE2", height = 16),
            ButtonItem(
                id = "GOT_IT",
                text = ResourceText(R.string.purchase_components_fairshare_got_it_cta),
                buttonState = BigButtonView.ButtonState.FULL,
                onClick = { dismissFlow.value = Unit },
                0,
                48,
                0
            ),
            SpaceItem(id = "SPACE3", height = 16)
        )
    )

    /**
     * Internal, so only this module can observe or post the dismissal signal.
     */
    internal val dismissFlow = SingleLiveEvent<Unit>()
}
