package app.event.ui2

/**
 * Tile sizes of a carousel. [span] is how many pages show side by side, [pageSize] how many items
 * one page holds (only Default stacks several items in a column; the others hold one).
 */
enum class TileGridSize(val span: Int, val pageSize: Int) {
    Default(1, 3),
    Small(2, 1),
    Grid(3, 1),
}
