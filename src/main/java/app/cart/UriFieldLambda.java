/*
 * Keeps every argument of CartComponents.CartGenericRow, including a Uri, an icon resource id, an
 * enabled flag and value-change and click callbacks. It replays the call with the composer passed
 * to invoke. The second invoke argument is ignored, and the result is always Unit.
 */
package app.cart;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import runtime.Composer;
import stdlib.Unit;

public final class UriFieldLambda implements tasks.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final String title;
    public final String subtitle;
    public final Uri uri;
    /**
     * An int resource identifier forwarded as is; this class does no lookup or validation of it.
     */
    public final int iconRes;
    public final String contentDescription;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final tasks.Function0 onClick;
    public final int flags;
    public final int flags2;

    public UriFieldLambda(
            androidx.compose.ui.d_2 modifier,
            String title,
            String subtitle,
            Uri uri,
            int iconRes,
            String contentDescription,
            boolean enabled,
            Function1 onValueChange,
            tasks.Function0 onClick,
            int flags,
            int flags2) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.uri = uri;
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        // Only flags is adjusted, by setting its lowest bit and converting it, while flags2 is
        // passed raw. For example, flags 2 and flags2 2 arrive as updateChangedFlags(3) and 2.
        CartComponents.CartGenericRow(
                modifier,
                title,
                subtitle,
                uri,
                iconRes,
                contentDescription,
                enabled,
                onValueChange,
                onClick,
                c,
                runtime.ComposerUtils.updateChangedFlags(this.flags | 1),
                this.flags2);
        return Unit.INSTANCE;
    }
}
