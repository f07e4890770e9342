/*
 * Runs one of two no-argument actions picked by kind. Kind 0 flips an input row by sending the
 * opposite of the row model's checked state to a Boolean callback. Any other kind opens the
 * current event's Facebook event URL through the screen callbacks, if the event has one.
 */
package app.eventdetail;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.eventrouter.EventRouterViewModel;

import app.eventrouter.EventScreenCallbacks;

import kotlin.jvm.functions.Function1;

import rows.InputRowModel;

/** Backs several no-argument callbacks; {@code kind} selects which one runs. */
public final class FacebookLinkThunk implements Function0 {
    /**
     * 0 selects the toggle and every other value takes the Facebook branch, so the expected types
     * of first and second depend on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public FacebookLinkThunk(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke(Boolean.valueOf(!((InputRowModel) this.second).getChecked()));
                return Unit.INSTANCE;
            default:
                String facebookPageUrl = ((EventRouterViewModel.ScreenState.Content) this.first).getEvent().getFacebookEventUrl();
                // With a null URL nothing happens and the callback is skipped.
                if (facebookPageUrl != null) {
                    ((EventScreenCallbacks) this.second).getOnOpenFacebookPage().invoke(facebookPageUrl);
                }
                return Unit.INSTANCE;
        }
    }
}
