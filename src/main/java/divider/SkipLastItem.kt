package divider

/** A divider rule of [dividerDecoration]: the last row of the list goes without a line. */
class SkipLastItem : (Int, Int) -> Boolean {
    override fun invoke(position: Int, count: Int): Boolean = position == count - 1
}
