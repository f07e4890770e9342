/*
 * Function2 that forwards a captured EventReporter and ComposableLambda, along with the invoking
 * Composer and flags derived from the stored bits, to ReflectionUtils.eventReporterContent, and
 * returns Unit.
 */
package paymentsheet.compose;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import composable.ComposableLambda;

import functions.Function2;

public final class EventReporterContentLambda implements Function2 {
    public final EventReporter reporter;
    /**
     * Composable lambda passed along unchanged; this class never invokes it.
     */
    public final ComposableLambda config;
    public final int changedBits;

    public EventReporterContentLambda(EventReporter reporter, ComposableLambda config, int changedBits) {
        this.reporter = reporter;
        this.config = config;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second invoke argument is ignored; only the stored bits, with bit 0 set, feed the
        // flags. For example, 2 becomes 3.
        int changedFlags = ComposerUtils.changedFlags(this.changedBits | 1);
        ReflectionUtils.eventReporterContent(this.reporter, this.config, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
