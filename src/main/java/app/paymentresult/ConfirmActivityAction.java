/*
 * Kind 0 returns field c of a PaymentLauncherConfirmationActivity. Any other kind sends a tracking
 * event through the artistFollow holder of a TrackingSinks object when both are present, and
 * returns Unit.
 */
package app.paymentresult;

import app.events.support.ListFactory;
import app.analytics.events.ArtistFollowSinkHolder;
import app.tracking2.TrackingSinks;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmActivityAction implements Function0 {
    private final int kind;
    private final Object target;

    public ConfirmActivityAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PaymentLauncherConfirmationActivity activity = (PaymentLauncherConfirmationActivity) this.target;
                // Read at invoke time, so it reflects whatever c holds when the callback runs.
                return activity.c;
            }
            default: {
                TrackingSinks sinks = (TrackingSinks) this.target;
                // A null sinks object or a null artistFollow holder skips tracking without error,
                // and invoke still returns Unit.
                if (sinks != null) {
                    ArtistFollowSinkHolder sink = sinks.artistFollow;
                    if (sink != null) {
                        // The sink receives a list from ListFactory.create, the event name "Sell
                        // Onboarding Video Clicked" and Xu.B_2.b.
                        sink.sink.invoke(
                            ListFactory.create("rudder_event"),
                            "Sell Onboarding Video Clicked",
                            Xu.B_2.b
                        );
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
