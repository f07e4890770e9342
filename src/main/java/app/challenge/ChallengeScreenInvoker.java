/*
 * Re-invokes the PhoneNumberField composable with a fixed set of captured arguments whenever a
 * composer calls it. The modifier, validation state, button style, back callback, title,
 * resources, text style and country selector are stored at construction and forwarded unchanged.
 * Two flag words are passed along with them, and the call returns Unit.
 */
package app.challenge;

import composition.Composer;
import composition.ComposerUtils;
import core.Unit;
import app.ui.field.ValidationState;
import kotlin.jvm.functions.Function1;
import text.TextStyleParams;
import tasks.Function2;
import platform.LocalResources;

public final class ChallengeScreenInvoker implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final ValidationState state;
    public final ButtonStyle viewModel;
    public final Function1 onBack;
    public final String title;
    public final LocalResources state2;
    public final TextStyleParams theme;
    public final CountrySelector callbacks;
    public final int flags;
    public final int flags2;

    public ChallengeScreenInvoker(androidx.compose.ui.d_2 modifier, ValidationState state, ButtonStyle viewModel, Function1 onBack, String title, LocalResources state2, TextStyleParams theme, CountrySelector callbacks, int flags, int flags2) {
        this.modifier = modifier;
        this.state = state;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.title = title;
        this.state2 = state2;
        this.theme = theme;
        this.callbacks = callbacks;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first flag word gets bit 1 set and goes through changedFlags, so stored flags 2
        // become changedFlags(3); the value passed in as changedArg does not affect the result.
        int changed = ComposerUtils.changedFlags(flags | 1);
        // flags2 is forwarded untouched as the last argument, after the composer and the computed
        // changed value.
        PhoneNumberFieldKt.PhoneNumberField(modifier, state, viewModel, onBack, title, state2, theme, callbacks, composer, changed, flags2);
        return Unit.INSTANCE;
    }
}
