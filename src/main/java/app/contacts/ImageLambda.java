/*
 * Captures the arguments for FindFriendsKt.ContactItem, along with an int of flag bits. Those
 * arguments are a modifier, a url, a bitmap, a content description, a circular flag and a click
 * callback. The call is replayed each time invoke runs with an h_2 as its first argument.
 */
package app.contacts;

import L0.L0_2;
import L0.h_2;

import androidx.compose.ui.d_2;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import lv.o_2;

import Wu.D_2;

public final class ImageLambda implements o_2 {
    public final int changedBits;
    public final d_2 modifier;
    public final String url;
    public final Bitmap bitmap;
    public final String contentDescription;
    public final boolean circular;
    public final Function1 onClick;

    public ImageLambda(d_2 modifier, String str, Bitmap bitmap, String str2, boolean z, Function1 function1, int i) {
        this.modifier = modifier;
        this.url = str;
        this.bitmap = bitmap;
        this.contentDescription = str2;
        this.circular = z;
        this.onClick = function1;
        // changedBits is stored as given, and the lowest bit is set only at call time.
        this.changedBits = i;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // changedBits | 1 sets the lowest bit before L0_2.a, so 4 becomes 5 while 5 stays 5.
        FindFriendsKt.ContactItem(this.modifier, this.url, this.bitmap, this.contentDescription, this.circular, this.onClick, composer, L0_2.a(this.changedBits | 1));
        return D_2.a;
    }
}
