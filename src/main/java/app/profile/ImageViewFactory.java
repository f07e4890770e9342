/*
 * Kind 0 sets a boolean state to false, kind 1 returns the media input sheet's photo callback
 * built from a Function1, and any other kind creates a new ImageView in the host view's context. A
 * target of the wrong type for its kind throws ClassCastException.
 */
package app.profile;

import android.view.View;
import android.widget.ImageView;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import kotlin.jvm.functions.Function1;

import runtime.MutableState;

import stdlib.Unit;

import tasks.Function0;

import views.HostView;

public final class ImageViewFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ImageViewFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(false);
                return Unit.INSTANCE;
            case 1:
                return MediaInputSheetContentKt.photoCallback((Function1) target);
            default: {
                View view = (HostView) target;
                return new ImageView(view.getContext());
            }
        }
    }
}
