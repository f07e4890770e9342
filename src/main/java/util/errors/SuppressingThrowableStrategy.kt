package util.errors

import platform.ThrowableStrategy

open class SuppressingThrowableStrategy() : ThrowableStrategy() {
    final override fun recordSuppressed(cause: Throwable, exception: Throwable) {
        // Runtimes below API level 19 fall back to the base implementation.
        if (SdkVersionHolder.sdkInt.let { ver -> ver != null && ver < 19 })
            super.recordSuppressed(cause, exception)
        else
            cause.addSuppressed(exception)
    }

    /**
     * Read once by reflection. Zero, negative or failed lookups become null, which takes the
     * addSuppressed path.
     */
    object SdkVersionHolder {
        // can return null if not Android runtime
        val sdkInt: Int? = try {
            (Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                .get(null) as? Int)
                ?.takeIf { it > 0 }
        } catch (e: Throwable) {
            null
        }
    }
}
