package app.followtag;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.image.ImageContent;
import app.ui.status.Visual;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Replays ImageContent.Image with the captured image, title, subtitle and dismiss callback.
 */
public final class DialogLambda implements Function2 {
    public final String title;
    public final Visual.Image2 provider;
    public final Function0 onDismiss;
    public final String subtitle;

    public DialogLambda(Visual.Image2 provider2, String str, String str2, Function0 function0, int i) {
        this.provider = provider2;
        this.title = str;
        this.subtitle = str2;
        this.onDismiss = function0;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The title goes before the subtitle, matching the constructor. The flag value is always
        // the constant 1.
        ImageContent.Image(this.provider, this.title, this.subtitle, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
