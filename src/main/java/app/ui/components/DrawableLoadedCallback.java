/*
 * Fills in an AsyncDrawable placeholder once an image load finishes. If the Optional holds a
 * Drawable, the placeholder takes that drawable's bounds and the drawable itself. The holder's
 * TextView is then redrawn and given its own text again.
 */
package app.ui.components;

import android.graphics.Rect;

import android.graphics.drawable.Drawable;

import android.widget.TextView;

import com.apollographql.apollo.api.Optional;

import Wu.Unit;

import kotlin.jvm.functions.Function1;

public final class DrawableLoadedCallback implements Function1 {
    public final HtmlImageLoader.AsyncDrawable drawableView;
    public final HtmlImageLoader.HtmlImageGetter holder;

    public DrawableLoadedCallback(HtmlImageLoader.AsyncDrawable asyncDrawable, HtmlImageLoader.HtmlImageGetter htmlImageGetter) {
        this.drawableView = asyncDrawable;
        this.holder = htmlImageGetter;
    }

    @Override
    public final Object invoke(Object value) {
        Drawable drawable = (Drawable) ((Optional) value).getOrNull();
        // An empty Optional leaves the placeholder untouched; Unit is returned in both cases.
        if (drawable != null) {
            Rect bounds = drawable.getBounds();
            // The bounds are copied before the drawable is stored, so the placeholder has its new
            // size in place when the TextView next measures it.
            this.drawableView.setBounds(bounds);
            this.drawableView.drawable = drawable;
            HtmlImageLoader.HtmlImageGetter htmlImageGetter = this.holder;
            htmlImageGetter.container.invalidate();
            TextView textView = htmlImageGetter.container;
            // Setting the text to itself makes the TextView build its layout again, so the new
            // size of the placeholder takes effect. invalidate alone only redraws.
            textView.setText(textView.getText());
        }
        return Unit.INSTANCE;
    }
}
