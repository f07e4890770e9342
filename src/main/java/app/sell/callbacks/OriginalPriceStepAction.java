/*
 * Kind-switched callback like the other step actions: kind 0 tracks the original-price step for a
 * draft and then posts on the view model's original-price event, while any other kind passes a
 * Context and a MutableState to VoiceInputLayoutKt.i and returns its result. Casts happen inside
 * invoke, so wrongly paired fields fail only when the callback runs.
 */
package app.sell.callbacks;

import android.content.Context;

import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import com.dallaza.android.tracking.source.ListingCreation;

import app.support.EventLiveData;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.VoiceInputLayoutKt;

import runtime.MutableState;

import functions.Function0;

import lang.Unit;

public final class OriginalPriceStepAction implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public OriginalPriceStepAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
        DorsaVelOverviewViewModel viewModel = (DorsaVelOverviewViewModel) first;
        Draft draft = (Draft) this.second;
        // Tracking comes first, so an exception from trackStep stops the event from being posted.
        ListingCreation.trackStep(viewModel.tracking.listingCreation, draft, ListingCreation.Step.OriginalPrice, false, 32764);
                EventLiveData<Unit> events = viewModel.originalPriceEvent;
                Unit unit = Unit.INSTANCE;
                events.postEvent(unit);
                return unit;
            }
            default: {
                final Context context = (Context) first;
                final MutableState isLoggedIn$delegate = (MutableState) second;
                return VoiceInputLayoutKt.i(context, isLoggedIn$delegate);
            }
        }
    }
}
