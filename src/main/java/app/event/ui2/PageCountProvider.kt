package app.event.ui2

/**
 * The carousel pager's page count: [count] items, [size]'s pageSize of them on a page, as
 * CarouselPageContent lays them out; a last page that is only partly filled counts.
 */
internal class PageCountProvider(private val count: Int, private val size: TileGridSize) : () -> Int {
    override fun invoke(): Int = (count + size.pageSize - 1) / size.pageSize
}
