/*
 * Carries a NodeSerializer and a duration, with equals and hashCode based only on bitmapRendering,
 * so instances that differ only in duration are equal. toString shows both fields.
 */
package norlavo.render

internal class TransientProps(
    @Transient
    var bitmapRendering: NodeSerializer? = null,
    private val duration: Long = 0
) {
    override fun toString(): String {
        return "TransientProps(bitmapRendering=$bitmapRendering, duration=$duration)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransientProps) return false

        if (bitmapRendering != other.bitmapRendering) return false

        return true
    }

    override fun hashCode(): Int  {
       return bitmapRendering?.hashCode() ?: 0
    }

}
