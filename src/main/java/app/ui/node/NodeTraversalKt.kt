/*
 * Walks Compose modifier nodes relative to a BaseCheck receiver: upward through its ancestors
 * across parent layout nodes, and depth-first down its subtree. Both walks call back only for
 * BaseCheck nodes whose key and runtime class match the receiver's. They skip layout nodes or
 * branches whose aggregate kind set lacks the marked bit, and they unfold ButtonKt nodes into
 * their marked delegates, keeping a small stack when there is more than one. findAncestor builds
 * on the upward walk, and toErrorMessage maps a Throwable to displayable text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import checks.Preconditions
import com.stripe.android.core.exception.APIConnectionException
import nodes.BaseCheck
import nodes.BaseComponent
import nodes.ButtonKt
import nodes.SignUpViewModel
import strings.PlainText
import strings.ResolvableStrings
import strings.TicketItem
import tasks2.ButtonEmphasis
import util.ByteUtils
import util.EmptyList
import vectors.ArrayVector

/**
 * The callback stores the ancestor and returns false, which stops the walk, so the result is the
 * nearest match, or null when none exists.
 */
internal fun BaseCheck.findAncestor(): BaseCheck? {
    var result: BaseCheck? = null
    forEachAncestor { ancestor: BaseCheck ->
        result = ancestor
        false
    }
    return result
}

/**
 * Connection failures map to the connection-error string resource; other errors use their
 * localized message as plain text, falling back to the internal-error resource when that message
 * is null.
 */
internal fun Throwable.toErrorMessage(): TicketItem {
    return if (this is APIConnectionException) {
        ResolvableStrings.fromResource(
            R.string.stripe_failure_connection_error,
            emptyArray<Any>(),
            EmptyList.instance,
        )
    } else {
        localizedMessage?.let { message ->
            PlainText(message, ByteUtils.toList(emptyArray<Any>()))
        } ?: ResolvableStrings.fromResource(
            R.string.stripe_internal_error,
            emptyArray<Any>(),
            EmptyList.instance,
        )
    }
}

/**
 * Visits matching ancestors from nearest outward, and a false return from action ends the walk at
 * once; an unattached receiver triggers Preconditions.fail.
 */
internal inline fun BaseCheck.forEachAncestor(action: (BaseCheck) -> Boolean) {
    if (!node.isAttached) {
        Preconditions.fail("visitAncestors called on an unattached node")
    }
    // Starting from the parent within the receiver's own layout node means the receiver itself is
    // never passed to action.
    var node: Modifier.Node? = node.parent
    var layout: LayoutNode? = BaseComponent.layoutNodeOf(this)
    while (layout != null) {
        // 0x40000 is the kind-set bit that marks the nodes visited here.
        if (ButtonEmphasis.aggregateKinds(layout) and 0x40000 != 0) {
            while (node != null) {
                if (node.kindSet and 0x40000 != 0) {
                    var mask = 0x40000
                    var child: Modifier.Node? = node
                    var mutableVector: ArrayVector<Modifier.Node>? = null
                    loop@ while (child != null) {
                        if (child is BaseCheck) {
                            val baseCheck = child as BaseCheck
                            // A match needs both an equal key() and the same runtime class, so
                            // nodes of another class sharing a key are passed over.
                            val sameType = this.key() == baseCheck.key() && this.javaClass == baseCheck.javaClass
                            if (sameType && !action(baseCheck)) {
                                return
                            }
                        } else if (child.kindSet and mask != 0 && child is ButtonKt) {
                            // Counts marked delegates along the chain: with exactly one, child
                            // becomes that delegate and the loop re-examines it; with more, the
                            // first and every later one are pushed onto mutableVector and handled
                            // one at a time.
                            var count = 0
                            var delegate: Modifier.Node? = child.delegate
                            while (delegate != null) {
                                if (delegate.kindSet and mask != 0) {
                                    count++
                                    if (count == 1) {
                                        child = delegate
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = ArrayVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (child != null) {
                                            mutableVector.add(child)
                                            child = null
                                        }
                                        mutableVector.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue@loop
                            }
                        }
                        // Takes the next pending node from mutableVector, and the inner loop ends
                        // once this yields null.
                        child = BaseComponent.pop(mutableVector)
                    }
                }
                // Moves outward along the current layout node's chain toward its head.
                node = node.parent
            }
        }
        // After a layout node is exhausted, the walk resumes at the tail of the parent layout's
        // chain; a null parent ends it.
        layout = layout.parent
        node = layout?.nodes?.tail
    }
}

/**
 * block returns CancelTraversal to stop the whole walk, SkipSubtreeAndContinueTraversal to drop
 * the rest of the current branch and its children, or ContinueTraversal; non-matching nodes count
 * as ContinueTraversal.
 */
internal inline fun BaseCheck.forEachSubtreeIf(
    block: (BaseCheck) -> SignUpViewModel) {
    if (!node.isAttached) {
        Preconditions.fail("visitSubtreeIf called on an unattached node")
    }
    val stack = ArrayVector(arrayOfNulls<Modifier.Node>(16))
    // Seeds the stack with the receiver's child in its chain or, when there is none, with what
    // BaseComponent.addChildren pushes for the node.
    var delegate: Modifier.Node? = node.child
    if (delegate == null) {
        BaseComponent.addChildren(stack, node)
    } else {
        stack.add(delegate)
    }
    outer@ while (stack.size != 0) {
        val branch: Modifier.Node = stack.removeAt(stack.size - 1)
        // 0x40000 is the kind-set bit that marks the nodes visited here.
        if (branch.aggregateChildKindSet and 0x40000 != 0) {
            var current: Modifier.Node? = branch
            while (current != null) {
                if (current.kindSet and 0x40000 != 0) {
                    var mask = 0x40000
                    var child: Modifier.Node? = current
                    var mutableVector: ArrayVector<Modifier.Node>? = null
                    loop@ while (child != null) {
                        if (child is BaseCheck) {
                            val baseCheck = child as BaseCheck
                            val sameType = this.key() == baseCheck.key() && this.javaClass == baseCheck.javaClass
                            val result =
                                if (sameType) {
                                    block(baseCheck)
                                } else {
                                    SignUpViewModel.ContinueTraversal
                                }
                            if (result == SignUpViewModel.CancelTraversal) {
                                return
                            }
                            if (result == SignUpViewModel.SkipSubtreeAndContinueTraversal) {
                                continue@outer
                            }
                        } else if (child.kindSet and mask != 0 && child is ButtonKt) {
                            var count = 0
                            var delegate: Modifier.Node? = child.delegate
                            while (delegate != null) {
                                if (delegate.kindSet and mask != 0) {
                                    count++
                                    if (count == 1) {
                                        child = delegate
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = ArrayVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (child != null) {
                                            mutableVector.add(child)
                                            child = null
                                        }
                                        mutableVector.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue@loop
                            }
                        }
                        child = BaseComponent.pop(mutableVector)
                    }
                }
                // Walks down the branch's own chain through child links before the branch's
                // children are pushed.
                current = current.child
            }
        }
        // Children pushed here are popped before older stack entries, which gives depth-first
        // order.
        BaseComponent.addChildren(stack, branch)
    }
}
