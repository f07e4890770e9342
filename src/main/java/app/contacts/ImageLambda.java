package app.contacts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Replays ContactItem with the captured modifier, URL, bitmap, description, circular flag and
 * click callback.
 */
public final class ImageLambda implements Function2 {
    public final int changedBits;
    public final Modifier modifier;
    public final String url;
    public final Bitmap bitmap;
    public final String contentDescription;
    public final boolean circular;
    public final Function1 onClick;

    public ImageLambda(Modifier modifier, String str, Bitmap bitmap, String str2, boolean z, Function1 function1, int i) {
        this.modifier = modifier;
        this.url = str;
        this.bitmap = bitmap;
        this.contentDescription = str2;
        this.circular = z;
        this.onClick = function1;
        this.changedBits = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Change flags always gain bit 0 before the call, e.g. 4 becomes 5.
        FindFriendsKt.ContactItem(this.modifier, this.url, this.bitmap, this.contentDescription, this.circular, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
