package elratix;

import android.os.Bundle;

/**
 * The first step of each navigation Args class's fromBundle: the bundle is set to read with the Args
 * class's own class loader (so Parcelable and Serializable arguments unmarshal), then asked whether
 * it holds the argument's key. The Args classes call it under three names.
 */
public final class BundleHelper {

    private BundleHelper() {
    }

    public static boolean containsClassKey(Bundle bundle, Class<?> argsClass, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsKey(Bundle bundle, Class<?> argsClass, String key) {
        return containsClassKey(bundle, argsClass, key);
    }

    public static boolean containsArgument(Bundle bundle, Class<?> argsClass, String key) {
        return containsClassKey(bundle, argsClass, key);
    }
}
