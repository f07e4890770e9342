/*
 * When invoked as a composable lambda, passes the captured tag string to HtmlTextKt.SocialsSection
 * on the given composer. L0_2.a(1) is the trailing argument on every call.
 */
package app.artist.entity;

import L0.L0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagRemovalAction implements Function2 {
    public final String tag;

    public TagRemovalAction(String tag, int changed) {
        super();
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L0.h_2 composer2 = (L0.h_2) composer;
        ((java.lang.Number) changed).intValue();
        HtmlTextKt.SocialsSection(tag, composer2, L0_2.a(1));
        return Unit.INSTANCE;
    }
}
