package app.ui2;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import inspect.InspectorDefaults;

import modifiers.KeyInputFactory;
import modifiers.PointerInputFactory;
import modifiers.SemanticsFactory;

/**
 * Helpers that wrap a modifier in a composed modifier with no inspector info. Each helper uses a
 * fresh pointer-input, semantics or key-input factory, and each factory is built with the argument
 * 3.
 */
public final class ModifierFactories {

    public static final int POINTER_INPUT_DEFAULT = 0;
    public static final int SEMANTICS_DEFAULT = 0;
    public static final int KEY_INPUT_DEFAULT = 0;

    public static final Modifier withPointerInput(Modifier modifier) {
        // A new factory is created on every call, so each returned modifier carries its own
        // instance.
        return ComposedModifierKt.composed(modifier, InspectorDefaults.NO_INFO, new PointerInputFactory(3));
    }

    public static final Modifier withSemantics(Modifier modifier) {
        return ComposedModifierKt.composed(modifier, InspectorDefaults.NO_INFO, new SemanticsFactory(3));
    }

    public static final Modifier withKeyInput(Modifier modifier) {
        return ComposedModifierKt.composed(modifier, InspectorDefaults.NO_INFO, new KeyInputFactory(3));
    }
}
