/*
 * Drives ComponentAdapter through a real RecyclerView with a test component whose renderer builds
 * a TextView holder. It then checks that the rows show each label in order, that both items share
 * one view type, and that clicking a row reports its position and component.
 */
package view.decor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ComponentViewHolder
import app.ui.component.Component
import app.ui.components.ViewHolderFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComponentAdapterTest {

    private class LabelHolder(view: TextView) : ComponentViewHolder(view) {
        /**
         * Casts without a check: a model that is not a LabelComponent throws ClassCastException.
         */
        override fun bind(model: Any) {
            (itemView as TextView).text = (model as LabelComponent).label
        }
    }

    private class LabelRenderer : ViewHolderFactory {
        override fun createViewHolder(viewGroup: ViewGroup) = LabelHolder(TextView(viewGroup.context))
    }

    private data class LabelComponent(override val id: String, val label: String) : Component() {
        override fun createRenderer(): ViewHolderFactory = LabelRenderer()
    }

    @Test
    fun componentsAreShownThroughTheHoldersTheirRenderersBuildAndReportClicks() {
        val adapter = ComponentAdapter()
        val clicked = mutableListOf<String>()
        // Records position and id as one string, so a single list comparison checks both.
        adapter.onItemClickListener = ComponentAdapter.OnItemClickListener { _, position, component ->
            clicked += "$position:${component.id}"
        }
        val recyclerView = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setItems(listOf(LabelComponent("a", "First"), LabelComponent("b", "Second")))
        // Measuring and laying out makes the RecyclerView create and bind its rows; before that it
        // has no children. The 800-pixel height leaves room for both rows.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 400, 800)

        assertEquals(listOf("First", "Second"), (0 until recyclerView.childCount).map { (recyclerView.getChildAt(it) as TextView).text.toString() })
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(1))
        // Clicks the second row, so the listener should see position 1 and id "b".
        recyclerView.getChildAt(1).performClick()
        assertEquals(listOf("1:b"), clicked)
    }
}
