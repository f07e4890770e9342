/*
 * Lazy initializer that loads the multifile facade class of a class part. It reads the header of
 * the shared kotlinClass value and keeps multifileClassName only when the header kind is
 * MULTIFILE_CLASS_PART. It then turns that slash-separated name into a dotted one and loads it
 * through the owner class's own class loader. It returns null when there is no class file, no
 * header, another kind, or an empty name.
 */
package app.reflect;

import binary.KotlinClassFile;

import header.ClassHeader;

import reflection.KProperty;

import text.StringUtils;

import tasks.Function0;

public final class FacadeClassLoader implements Function0 {
    public final Targets.Data dataHolder;
    public final Targets owner;

    public FacadeClassLoader(Targets.Data data, Targets targets) {
        this.dataHolder = data;
        this.owner = targets;
    }

    @Override
    public final Object invoke() {
        // Any failure, including a checked ClassNotFoundException from loadClass, is rethrown
        // unchanged rather than wrapped, because invoke declares no checked exceptions.
        try {
            ReflectProperties.LazySoftValue kotlinClass = this.dataHolder.kotlinClass;
            KProperty<Object> property = Targets.Data.delegatedProperties[0];
            KotlinClassFile classFile = (KotlinClassFile) kotlinClass.invoke();
            String facadeName;
            if (classFile != null) {
                ClassHeader header = classFile.header;
                if (header != null) {
                    facadeName = header.multifileClassName;
                    // The name is read first and then discarded for any other kind, so only real
                    // class parts produce a facade name.
                    if (header.kind != ClassHeader.Kind.MULTIFILE_CLASS_PART) {
                        facadeName = null;
                    }
                } else {
                    facadeName = null;
                }
            } else {
                facadeName = null;
            }
            // Example: a facade name a/b/UtilKt becomes a.b.UtilKt before loading, while an empty
            // name returns null without touching the loader.
            if (facadeName != null && facadeName.length() > 0) {
                return this.owner.jClass.getClassLoader().loadClass(StringUtils.replace(facadeName, '/', '.'));
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
