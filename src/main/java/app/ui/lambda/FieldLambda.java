/*
 * Stores the thirteen arguments of a ButtonEmphasis.Field call and replays that call with the
 * Composer passed to invoke, returning Unit. Label, icon slots, placeholder, content, text
 * transformation, the enabled, read-only and single-line switches, colors, padding, shape and
 * border are all forwarded unchanged. Adding a parameter means changing the constructor, the field
 * list and the forwarded call together.
 */
package app.ui.lambda;

import base.Unit;

import decoration.FieldColors;

import graphics.ServerEventsValue;

import input.TextTransformation;

import layout.ContentPadding;

import runtime.Composer;
import runtime.ComposerUtils;

import style.BorderImpl;

import tasks.Function2;

public final class FieldLambda implements Function2 {
    public final int $changed;
    public final BorderImpl border;
    public final Function2 content;
    public final ContentPadding contentPadding;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final FieldColors colors;
    public final Function2 leadingIcon;
    public final Function2 placeholder;
    public final boolean singleLine;
    public final ServerEventsValue shape;
    public final TextTransformation spacing;
    public final Function2 trailingIcon;

    /**
     * The three booleans arrive as z, z2 and z3 and become enabled, readOnly and singleLine in
     * that order. Swapping them at a call site still compiles but changes how the field behaves.
     */
    public FieldLambda(String str, Function2 leadingIcon, TextTransformation spacing, Function2 trailingIcon, Function2 placeholder, Function2 content, boolean z, boolean z2, boolean z3, FieldColors fieldColors, ContentPadding contentPadding, ServerEventsValue serverEventsValue, BorderImpl borderImpl, int i) {
        this.label = str;
        this.leadingIcon = leadingIcon;
        this.spacing = spacing;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.content = content;
        this.enabled = z;
        this.readOnly = z2;
        this.singleLine = z3;
        this.colors = fieldColors;
        this.contentPadding = contentPadding;
        this.shape = serverEventsValue;
        this.border = borderImpl;
        this.$changed = i;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $changed gets bit 0 set first, so a stored 0 is passed as updateChangedFlags(1).
        ButtonEmphasis.Field(this.label, this.leadingIcon, this.spacing, this.trailingIcon, this.placeholder, this.content, this.enabled, this.readOnly, this.singleLine, this.colors, this.contentPadding, this.shape, this.border, composer, ComposerUtils.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
