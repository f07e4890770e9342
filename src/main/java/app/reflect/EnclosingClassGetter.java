/*
 * Lazy initializer that yields the simple name text of a class, or null for anonymous classes and
 * for class names flagged local.
 */
package app.reflect;

import naming.ClassName;

import tasks.Function0;

public final class EnclosingClassGetter implements Function0 {
    public final KClassImpl kClass;

    public EnclosingClassGetter(KClassImpl kClassImpl) {
        this.kClass = kClassImpl;
    }

    @Override
    public final Object invoke() {
        KClassImpl kClassImpl = this.kClass;
        // Anonymous classes are rejected before getClassName runs and local names after it, so
        // only named, non-local classes reach the relative-name lookup.
        if (!kClassImpl.jClass.isAnonymousClass()) {
            ClassName className = kClassImpl.getClassName();
            if (!className.local) {
                return className.getRelativeName().name.text;
            }
        }
        return null;
    }
}
