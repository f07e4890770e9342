/*
 * Function2 that takes a Composer and an Integer and renders CardComponents.Thumbnail with the
 * maintenance and close handler captured at construction, returning Unit.
 */
package app.cover;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import tasks.Function2;

public final class ContentLambda implements Function2 {
    public final Maintenance maintenance;
    public final CloseHandler closeHandler;

    public ContentLambda(Maintenance maintenance, CloseHandler closeHandler, int i) {
        this.maintenance = maintenance;
        this.closeHandler = closeHandler;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked by getClass and its value is ignored, so the
        // flags always come from the constant 1.
        int flags = ComposerUtils.changedFlags(1);
        CardComponents.Thumbnail(this.maintenance, this.closeHandler, composer, flags);
        return Unit.INSTANCE;
    }
}
