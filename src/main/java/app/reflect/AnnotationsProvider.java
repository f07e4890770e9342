/*
 * Lazy initializer that, on each call, builds a new AnnotatedContainer.Data bound to the container
 * given at construction.
 */
package app.reflect;

import tasks.Function0;

public final class AnnotationsProvider implements Function0 {
    public final AnnotatedContainer owner;

    public AnnotationsProvider(AnnotatedContainer annotatedContainer) {
        this.owner = annotatedContainer;
    }

    @Override
    public final Object invoke() {
        return new AnnotatedContainer.Data<>(this.owner);
    }
}
