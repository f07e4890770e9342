package norlavo.render

import android.graphics.Canvas
import android.text.InputType
import android.text.Spanned
import android.view.View
import android.widget.EditText
import callbacks.ValueCallback
import elements.Element
import failures.FatalErrors
import handlers.DisposableHandle
import handlers.Handler
import hooks.ErrorHooks
import reactive.ReactiveSource
import spans.LayoutTrackerSpan
import spans.TextViewTrackerSpan
import streams.StreamObserver
import streams.StreamSubscriber
import subscribers.CallbackSubscriber
import tags.TaggedElement
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Method
import kotlin.math.max

abstract class AbstractObservable<T> : ReactiveSource<T> {

    constructor()

    constructor(variant: Int)

    /**
     * Wraps [consumer] in a subscriber, subscribes it and returns that subscriber.
     */
    open fun subscribe(consumer: ValueCallback<in T>): CallbackSubscriber<T> {
        val subscriber = CallbackSubscriber<T>(consumer)
        subscribeSafely(subscriber)
        return subscriber
    }

    /**
     * Subscribes the given [subscriber]. Any failure other than a NullPointerException is
     * reported and rethrown as the cause of a NullPointerException.
     */
    open fun subscribeSafely(subscriber: StreamSubscriber<in T>) {
        // A NullPointerException passes through unwrapped. Any other failure goes to
        // FatalErrors.throwIfFatal and then ErrorHooks.onError, and then reaches the caller as the
        // cause of a NullPointerException.
        try {
            subscribeActual(subscriber)
        } catch (e: NullPointerException) {
            throw e
        } catch (t: Throwable) {
            FatalErrors.throwIfFatal(t)
            ErrorHooks.onError(t)
            val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            npe.initCause(t)
            throw npe
        }
    }

    /**
     * Subscribes the given [observer]. Any failure other than a NullPointerException is
     * rethrown as the cause of a NullPointerException.
     */
    open fun subscribeObserver(observer: StreamObserver<in T>) {
        // Unlike subscribeSafely, failures here are not passed to ErrorHooks.onError.
        try {
            this.subscribeActualObserver(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (t: Throwable) {
            FatalErrors.throwIfFatal(t)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(t)
            throw npe
        }
    }

    abstract fun createHandler(element: Element): Handler

    abstract fun createDisposable(element: Element): DisposableHandle

    /**
     * Implement this to react to new subscriptions.
     */
    abstract fun subscribeActual(subscriber: StreamSubscriber<in T>)

    /**
     * Implement this to react to new subscriptions as an observer.
     */
    abstract fun subscribeActualObserver(observer: StreamObserver<in T>)

    companion object {
        /**
         * Compare the children of two nodes and generate the diff structure
         * @param oldItems children of the old node
         * @param newItems children of the new node
         * @return inserted nodes, removed nodes and (old, new) pairs whose properties differ
         */
        fun diff(
            oldItems: List<ViewNode>,
            newItems: List<ViewNode>,
        ): Triple<List<ViewNode>, List<ViewNode>, List<Pair<ViewNode, ViewNode>>> {
            // Matching is by id only. Children of matched nodes are diffed recursively, and their
            // results are merged into these three lists.
            val inserted = mutableListOf<ViewNode>()
            val removed = mutableListOf<ViewNode>()
            val moved = mutableListOf<Pair<ViewNode, ViewNode>>()

            // When ids repeat, equal ids at different positions are paired up in the order of the
            // longest common subsequence.
            val oldItemsIds = oldItems.map { it.id }
            val newItemsIds = newItems.map { it.id }

            // Compute longest common subsequences
            val left = oldItemsIds.size
            val top = newItemsIds.size

            // cache[i][j] holds the longest common subsequence length of the first i old ids and
            // the first j new ids. Row 0 and column 0 stay 0. Each level allocates
            // (left+1)*(top+1) ints.
            val cache = Array(left + 1) {
                IntArray(top + 1)
            }

            for (i in 0..<left) {
                for (j in 0..<top) {
                    if (oldItemsIds[i] == newItemsIds[j]) {
                        cache[i + 1][j + 1] = cache[i][j] + 1
                    } else {
                        cache[i + 1][j + 1] = max(cache[i][j + 1], cache[i + 1][j])
                    }
                }
            }

            // Backtracking starts at the end, so each level's entries are added last-to-first.
            // Example: old ids [1,2,3] and new ids [1,3,4] have an LCS of 2, so 4 is inserted, 2
            // is removed, and 3 then 1 are matched.
            var oldItemsCounter = left - 1
            var newItemsCounter = top - 1

            while (oldItemsCounter >= 0 || newItemsCounter >= 0) {
                if (oldItemsCounter >= 0 && newItemsCounter >= 0 &&
                    oldItemsIds[oldItemsCounter] == newItemsIds[newItemsCounter]
                ) {
                    // The copies drop children and leave nextSiblingId null. A pair is recorded
                    // only when the node's own properties differ, and child changes are found by
                    // the recursion below.
                    val oldItem = oldItems[oldItemsCounter].copyWithoutChildren()
                    val newItem = newItems[newItemsCounter].copyWithoutChildren()

                    if (oldItem != newItem) {
                        // moved holds the original nodes, children included, not the copies.
                        moved.add(oldItems[oldItemsCounter] to newItems[newItemsCounter])
                    }

                    val result = diff(oldItems[oldItemsCounter].childNodes, newItems[newItemsCounter].childNodes)
                    val i = result.first
                    val r = result.second
                    val m = result.third

                    inserted.addAll(i)
                    removed.addAll(r)
                    moved.addAll(m)

                    oldItemsCounter--
                    newItemsCounter--
                } else if (newItemsCounter >= 0 && (oldItemsCounter < 0 || cache[oldItemsCounter + 1][newItemsCounter]
                    >= cache[oldItemsCounter][newItemsCounter + 1])
                ) {
                    // On a tie in the table, insertion is chosen over removal. The whole new
                    // subtree is added, parent before its descendants.
                    val element = newItems[newItemsCounter]
                    val result = mutableListOf<ViewNode>()
                    val stack = ArrayDeque<ViewNode>()
                    stack.addLast(element)

                    while (stack.isNotEmpty()) {
                        // removeFirst makes this a queue, so nodes come out level by level.
                        val node = stack.removeFirst()
                        result.add(node)
                        stack.addAll(node.childNodes)
                    }

                    inserted.addAll(result.toList())
                    newItemsCounter--
                } else {
                    // Removed subtrees are flattened in the same level-by-level order.
                    val element = oldItems[oldItemsCounter]
                    val result = mutableListOf<ViewNode>()
                    val stack = ArrayDeque<ViewNode>()
                    stack.addLast(element)

                    while (stack.isNotEmpty()) {
                        val node = stack.removeFirst()
                        result.add(node)
                        stack.addAll(node.childNodes)
                    }

                    removed.addAll(result.toList())
                    oldItemsCounter--
                }
            }

            return Triple(inserted, removed, moved)
        }

        // getDeclaredMethod sees only methods declared on this exact class, not inherited ones.
        // Any lookup or accessibility failure yields null.
        fun Class<*>.findMethod(name: String, vararg parameterTypes: Class<*>): Method? {
            return runCatching {
                getDeclaredMethod(name, *parameterTypes).apply { isAccessible = true }
            }.getOrNull()
        }

        internal fun File.appendToFile(content: String) {
            // true opens the file in append mode, and use closes the stream even if write throws.
            FileOutputStream(this, true).use {
                it.write(content.toByteArray(Charsets.UTF_8))
                it.flush()
            }
        }

        /**
         * Check if a view is visible to the user.
         * It determines visibility based on the following criteria:
         * 1. The view must be attached to a window.
         * 2. The view must not have 0 width or height.
         * 3. The view must not be transparent.
         * 4. Views should not be `ViewStub`.
         */
        fun View.isViewVisible(): Boolean {
            // Only this view's own visibility flag is read, not its ancestors'. Alpha below 0.001
            // counts as transparent.
            return this.isAttachedToWindow &&
                this.visibility == View.VISIBLE &&
                this.width > 0 &&
                this.height > 0 &&
                this.alpha >= 0.001 &&
                this !is android.view.ViewStub
        }

        /**
         * Returns true if the view's tag is a String equal to [expected], ignoring case.
         */
        fun View.hasTagIgnoreCase(expected: String?): Boolean = (this.tag as? String)?.equals(expected, ignoreCase = true) == true

        /**
         * Masks each character in the given CharArray with '*'.
         *
         * @param data The CharArray to mask.
         * @return A new CharArray with all characters replaced by '*'.
         */
        fun maskChars(data: CharArray): CharArray {
            // The output has the input's length and the input is left unchanged. An empty array
            // gives an empty array.
            val result = CharArray(data.size)
            for (i in data.indices) {
                result[i] = '*'
            }
            return result
        }

        /**
         * Returns true if the View is considered as a sensitive input field.
         *
         * This function determines whether the given View should be treated as sensitive input for masking or privacy purposes.
         * A View is considered sensitive if it is an instance of EditText and any of the following are true:
         * - Its input class is TYPE_CLASS_PHONE
         * - Its input type has any bit of TYPE_TEXT_VARIATION_PASSWORD, TYPE_NUMBER_VARIATION_PASSWORD,
         *   TYPE_TEXT_VARIATION_WEB_PASSWORD, TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
         *   TYPE_TEXT_VARIATION_EMAIL_ADDRESS or TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS set
         */
        fun isSensitiveInput(view: View): Boolean {
            // Any view that is not an EditText is never treated as sensitive.
            val editText = view as? EditText ?: return false
            return editText.run {
                // Only the phone check isolates the class with TYPE_MASK_CLASS. The other checks
                // look for any shared bit with the whole inputType, whatever its class.
                inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_PHONE ||
                    inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD != 0 ||
                    inputType and InputType.TYPE_NUMBER_VARIATION_PASSWORD != 0 ||
                    inputType and InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD != 0 ||
                    inputType and InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD != 0 ||
                    inputType and InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS != 0 ||
                    inputType and InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS != 0
            }
        }

        /**
         * Returns a new color as an integer with its alpha channel replaced by the specified value.
         *
         * @param alpha The alpha value to apply, in the range 0 (fully transparent) to 255 (fully opaque).
         * @return The color as an integer with the new alpha channel.
         */
        fun Int.withAlpha(alpha: Int): Int = (this and 0x00FF_FFFF) or (alpha shl 24)

        fun checkContextTag(tag: TaggedElement) {
            // Only 128 passes. 64 and 192 are named in the message, and any other class is
            // reported as UNIVERSAL.
            if (tag.tagClass != 128) {
                val tagType: String =
                    when (tag.tagClass) {
                        64 -> "APPLICATION"
                        128 -> "CONTEXT"
                        192 -> "PRIVATE"
                        else -> "UNIVERSAL"
                    }
                throw IllegalStateException(
                    "Expected " + "CONTEXT" + " tag but found " + tagType,
                )
            }
        }

        fun buildContextTagValue(tagClass: Int, tagNumber: Int): String {
            // Example: (128, 3) gives "[CONTEXT 3]". Unknown classes fall back to UNIVERSAL.
            val classString =
                when (tagClass) {
                    128 -> "[CONTEXT "
                    192 -> "[PRIVATE "
                    64 -> "[APPLICATION "
                    else -> "[UNIVERSAL "
                }
            return classString + tagNumber + "]"
        }

        /**
         * Returns true when [text] is Spanned and [span] starts at [pos].
         */
        fun hasSpanAt(
            text: CharSequence,
            span: Any?,
            pos: Int,
        ): Boolean {
            if (text !is Spanned) {
                return false
            }
            // getSpanStart returns -1 for a span not attached to the text, so a pos of -1 also
            // returns true in that case.
            return text.getSpanStart(span) == pos
        }

        /**
         * Determines the effective rendering width for a text.
         *
         * If the text carries a [LayoutTrackerSpan] whose layout is still present, that layout's
         * width is used. Otherwise, if it carries a [TextViewTrackerSpan] whose TextView is still
         * present, the TextView's width without its horizontal padding is used.
         *
         * In all other cases, it returns the [Canvas]'s width.
         *
         * @param canvas The canvas on which the text is being drawn.
         * @param text The text to be drawn, which may contain tracker spans.
         * @return The calculated effective width for rendering the text.
         */
        fun getEffectiveWidth(
            canvas: Canvas,
            text: CharSequence,
        ): Int {
            // Only the first span of each tracker type is used, and a tracked layout wins over a
            // tracked TextView. Text that is not Spanned always gets the canvas width.
            if (text is Spanned) {
                // Check for a tracked layout first
                val trackedLayout = text
                    .getSpans(0, text.length, LayoutTrackerSpan::class.java)
                    ?.firstOrNull()?.layoutRef?.get()
                // The referenced layout may be gone, in which case the TextView tracker is tried.
                if (trackedLayout != null) {
                    return trackedLayout.width
                }

                // If not, fall back to the tracked TextView
                val tracker = text
                    .getSpans(0, text.length, TextViewTrackerSpan::class.java)
                    ?.firstOrNull()
                val textView = tracker?.textViewRef?.get()

                if (textView != null) {
                    // Example: width 300 with padding 16 and 24 gives 260. A view that has not
                    // been laid out yet can give 0 or less.
                    return textView.width - textView.paddingLeft - textView.paddingRight
                }
            }

            // Fallback to the canvas's own width
            return canvas.width
        }
    }

}
