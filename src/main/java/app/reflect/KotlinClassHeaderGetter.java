/*
 * Lazy initializer that creates a KotlinClassFile from the owner's Java class through
 * KotlinClassFile.Factory.create each time it is invoked.
 */
package app.reflect;

import binary.KotlinClassFile;

import tasks.Function0;

public final class KotlinClassHeaderGetter implements Function0 {
    public final Targets owner;

    public KotlinClassHeaderGetter(Targets targets) {
        this.owner = targets;
    }

    @Override
    public final Object invoke() {
        return KotlinClassFile.Factory.create(this.owner.jClass);
    }
}
