/*
 * Holds a Visual.Image2, a title, a subtitle and a dismiss callback, and each invoke renders
 * ImageContent.Image with them and the h_2 from its first argument.
 */
package app.followtag;

import L0.L0_2;
import L0.h_2;

import app.image.ImageContent;
import app.ui.status.Visual;

import lv.a_2;
import lv.o_2;

import Wu.D_2;

public final class DialogLambda implements o_2 {
    public final String title;
    public final Visual.Image2 provider;
    public final a_2 onDismiss;
    public final String subtitle;

    /**
     * The first String becomes title and the second becomes subtitle, so swapping them at a call
     * site swaps the values passed to ImageContent.Image.
     */
    public DialogLambda(Visual.Image2 provider2, String str, String str2, a_2 function0, int i) {
        this.provider = provider2;
        this.title = str;
        this.subtitle = str2;
        this.onDismiss = function0;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        ImageContent.Image(this.provider, this.title, this.subtitle, this.onDismiss, composer, L0_2.a(1));
        return D_2.a;
    }
}
