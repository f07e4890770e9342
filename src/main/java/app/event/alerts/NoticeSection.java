/*
 * Repeats NoticeBanner with a captured Notice and action handler each time it is invoked with a
 * Composer and an Integer.
 */
package app.event.alerts;

import com.dallaza.android.core.model.Notice;

import kotlin.jvm.functions.Function1;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class NoticeSection implements Function2 {
    public final Notice $notice;
    public final Function1 $onAction;
    public final int $$changed;

    public NoticeSection(Notice notice, Function1 function1, int i) {
        this.$notice = notice;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is OR-ed into the captured mask before updateChangedFlags, so 2 becomes 3.
        NoticeBannerKt.NoticeBanner(this.$notice, this.$onAction, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
