/*
 * Creates a BitmapPool sized to a fifth of Runtime.maxMemory; for example, 268435456 gives
 * 53687091.
 */
package norlavo.render

object MemoryCacheFactory : () -> Any? {
    override fun invoke(): Any {
        val maxMemory: Long = Runtime.getRuntime().maxMemory()
        val maxCacheSize: Int = (maxMemory / 5).toInt()
        return BitmapPool(maxCacheSize)
    }
}
