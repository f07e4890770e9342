/*
 * Keeps a focus state in k and walks up through node chains to gather context for it. Each walk
 * starts at node.d of the layout node x2.i_2.e(this), follows current.d, then moves to
 * layoutNode.y() and its x.d. A whole chain is skipped when its aggregate mask x.e.c lacks the
 * wanted bits. A and J act on k through L and M.
 */
package androidx.compose.ui.focus

import d2.Modifier
import g2.e_2
import g2.g_2
import g2.p_2
import g2.q_2
import g2.r_2
import g2.y_2
import w2.f_2
import w2.i_2
import x2.a0_2
import x2.l0_2
import x2.x0_2
import x2.y0_2

class FocusTargetModifierNode :
    Modifier.c_2(),
    x0_2,
    f_2 {

    @JvmField
    var k: y_2 = y_2.Inactive

    override fun A() {
        // Snapshot taken before L(), so g_2.b is called only when k differs once L() has run.
        val previousState = k
        L()
        if (previousState != k) {
            g_2.b(this)
        }
    }

    // Looks the local up in the ancestors (kind 0x20) and falls back to its default factory.
    @Suppress("UNCHECKED_CAST")
    override fun <T> i_2<T>.D(): T {
        val node = this@FocusTargetModifierNode.a
        require(node.j)
        check(node.j)
        var current: Modifier.c_2? = node.d
        var layoutNode: a0_2? = x2.i_2.e(this@FocusTargetModifierNode)
        while (layoutNode != null) {
            // When bit 0x20 is clear in the aggregate mask, this chain is skipped without
            // advancing current, and the next pass restarts from the next layout node's x.d.
            if ((layoutNode.x.e.c and 0x20) != 0) {
                while (current != null) {
                    if ((current.b and 0x20) != 0 && current is f_2) {
                        if (current.u().z0(this)) {
                            return current.u().y1(this) as T
                        }
                    }
                    current = current.d
                }
            }
            layoutNode = layoutNode.y()
            current = layoutNode?.x?.d
        }
        // Reached only when no visited f_2 node answers z0 true for this local.
        return this.a.invoke() as T
    }

    override fun J() {
        // ActiveParent and Inactive both run M(), but only ActiveParent also drops k to Inactive;
        // states not listed are left untouched.
        when (k) {
            y_2.Active, y_2.Captured ->
                x2.i_2.f(this).focusOwner.l(true)

            y_2.ActiveParent -> {
                M()
                k = y_2.Inactive
            }

            y_2.Inactive -> M()

            else -> Unit
        }
    }

    /**
     * Collects the focus properties from the ancestors, stopping at the next focus target.
     */
    fun K(): q_2 {
        val properties = q_2()
        val node = a
        check(node.j)
        var current: Modifier.c_2? = node.d
        var layoutNode: a0_2? = x2.i_2.e(this)
        while (layoutNode != null) {
            if ((layoutNode.x.e.c and 0xc00) != 0) {
                while (current != null) {
                    val kindSet = current.b
                    if ((kindSet and 0xc00) != 0) {
                        // 0xc00 is 0x800 plus 0x400. The first node with bit 0x400 set ends the
                        // walk with what has been gathered, so any other match must carry 0x800
                        // and be an r_2.
                        if ((kindSet and 0x400) != 0) {
                            return properties
                        }
                        check(current is r_2)
                        current.F(properties)
                    }
                    current = current.d
                }
            }
            layoutNode = layoutNode.y()
            current = layoutNode?.x?.d
        }
        return properties
    }

    // Clears focus when the current focus properties no longer allow this target to be focused.
    fun L() {
        val state = k
        if (state == y_2.Active || state == y_2.Captured) {
            // lateinit because the value is assigned only inside the y0_2.a lambda; reading it
            // afterwards throws UninitializedPropertyAccessException if that lambda did not run.
            lateinit var focusProperties: p_2
            y0_2.a(this) { focusProperties = K() }
            if (!focusProperties.a()) {
                x2.i_2.f(this).focusOwner.l(true)
            }
        }
    }

    /**
     * Schedules the focus event nodes in the ancestors for invalidation, skipping focus targets.
     */
    fun M() {
        val node = a
        check(node.j)
        var current: Modifier.c_2? = node.d
        var layoutNode: a0_2? = x2.i_2.e(this)
        while (layoutNode != null) {
            if ((layoutNode.x.e.c and 0x1400) != 0) {
                while (current != null) {
                    val kindSet = current.b
                    // Since 0x1400 is 0x1000 plus 0x400, this passes only for nodes with bit
                    // 0x1000 set and bit 0x400 clear, and each such node must be an e_2.
                    if ((kindSet and 0x1400) != 0 && (kindSet and 0x400) == 0) {
                        check(current is e_2)
                        x2.i_2.f(this).focusOwner.f(current)
                    }
                    current = current.d
                }
            }
            layoutNode = layoutNode.y()
            current = layoutNode?.x?.d
        }
    }

    override fun u(): android.support.v4.media.b_2 = w2.b_2.g

    object FocusTargetModifierElement : l0_2<FocusTargetModifierNode>() {
        override fun a(): FocusTargetModifierNode = FocusTargetModifierNode()

        override fun d(node: FocusTargetModifierNode): FocusTargetModifierNode = node

        /**
         * Identity equality fits a singleton, and the fixed hash keeps hashCode consistent with
         * it.
         */
        override fun equals(other: Any?): Boolean = other === this

        override fun hashCode(): Int = 1739042953
    }
}
