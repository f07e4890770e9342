/*
 * Holds the arguments for one KeyChecker.FormContent call and replays them when the composer
 * invokes it as a two-argument lambda. The composer comes in as the first argument. The second
 * argument must be an Integer, but its value is not used, and flags from updateChangedFlags(1) are
 * passed instead. The items list is stored as Object and cast back to List on each call.
 */
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tasks.Function2;

public final class FormContent2 implements Function2 {
    public final boolean enabled;
    public final ButtonWidth buttonWidth;
    public final EditCardPayload editCardPayload;
    public final ReplayIdValue replayIdValue;

    public final ReflectionUtils reflectionUtils;

    public final Object items;

    /**
     * Passed through unchanged; no range check on it happens here.
     */
    public final int index;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Function1 thirdCallback;

    public FormContent2(boolean enabled, ButtonWidth buttonWidth, EditCardPayload editCardPayload, ReplayIdValue replayIdValue, ReflectionUtils reflectionUtils, List items, int index, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int flags) {
        this.enabled = enabled;
        this.buttonWidth = buttonWidth;
        this.editCardPayload = editCardPayload;
        this.replayIdValue = replayIdValue;
        this.reflectionUtils = reflectionUtils;
        this.items = items;
        this.index = index;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int update = ComposerUtils.updateChangedFlags(1);
        KeyChecker.FormContent(this.enabled, this.buttonWidth, this.editCardPayload, this.replayIdValue, this.reflectionUtils, (List) this.items, this.index, this.firstCallback, this.secondCallback, this.thirdCallback, composer, update);
        return Unit.INSTANCE;
    }
}
