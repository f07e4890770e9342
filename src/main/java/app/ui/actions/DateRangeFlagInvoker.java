/*
 * Holds the arguments for EventAlertsKt.AlertSettingsSection, namely the enabled flag, the from
 * and to times and three callbacks, and passes them on when invoked as a Function2 with a Composer
 * and an Integer key.
 */
package app.ui.actions;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

public final class DateRangeFlagInvoker implements Function2 {
    public final boolean enabled;
    public final OffsetDateTime from;
    public final OffsetDateTime to;
    public final Function1 onSelect;
    public final Function0 onCancel;
    public final Function0 onConfirm;

    public DateRangeFlagInvoker(boolean enabled, OffsetDateTime from, OffsetDateTime to, Function1 onSelect, Function0 onCancel, Function0 onConfirm, int key) {
        this.enabled = enabled;
        this.from = from;
        this.to = to;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object key) {
        ((Integer) key).getClass();
        // Casting the key to Integer throws if it is null or of another type; its value is then
        // ignored, and AlertSettingsSection receives compositeKeyHash(0x36001) as its key
        // argument.
        int key2 = ComposerUtils.compositeKeyHash(0x36001);
        EventAlertsKt.AlertSettingsSection(enabled, from, to, onSelect, onCancel, onConfirm, (Composer) composer, key2);
        return Unit.INSTANCE;
    }
}
