/*
 * Puts two unrelated actions behind one Function0, picked by kind. Kind 0 returns whether h() on
 * an l0.K_2 target is above zero. Other kinds build the banner presenter's intent and start it
 * from the lifecycle's stored application context.
 */
package app.artist.entity;

import android.content.Context;
import android.content.Intent;

import app.checkout.stickybanner.StickyCartBannerLifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Checks the scroll position or starts the banner's activity, selected by kind.
public final class ConditionalStartAction implements Function0 {
    public final int kind;
    public final Object target;

    public ConditionalStartAction(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Returns a Boolean rather than Unit; h() equal to 0 or negative gives false, and
                // 1 gives true.
                return ((l0.K_2) target).h() > 0;
            default:
                StickyCartBannerLifecycle lifecycle = (StickyCartBannerLifecycle) target;
                Context context = lifecycle.application;
                Intent intent = lifecycle.bannerPresenter.createIntent();
                // setFlags replaces, rather than adds to, any flags createIntent put on the
                // intent, leaving only this value.
                intent.setFlags(268435456);
                context.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
