/*
 * No-argument action that passes ImageType.PHOTO to the captured image handler. The source must be
 * an ImportMode.FromImage: the cast throws ClassCastException for any other mode, and getClass
 * throws for null, both before the handler is called.
 */
package app.ui.actions2;

import app.sell.callbacks.ImageType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import sell.ImportMode;

import kotlin.jvm.functions.Function0;

public final class ImageSelectAction implements Function0 {
    public final Function1 imageHandler;
    public final ImportMode source;

    public ImageSelectAction(Function1 function1, ImportMode importMode) {
        this.imageHandler = function1;
        this.source = importMode;
    }

    @Override
    public final Object invoke() {
        ((ImportMode.FromImage) this.source).getClass();
        this.imageHandler.invoke(ImageType.PHOTO);
        return Unit.INSTANCE;
    }
}
