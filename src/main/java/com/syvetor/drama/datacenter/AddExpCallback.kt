package com.syvetor.drama.datacenter


/**
 * Adds [addExp] to the current experience and moves one level up once the new
 * total reaches the upper bound of the current level's range.
 */
internal class AddExpCallback(
    private val addExp: Long,
    private val center: DataCenter
) : Function2<Long, Int, Unit> {

    override fun invoke(p1: Long, p2: Int) {
        val newExp = p1 + addExp
        center.getExpRangeForLv(p2) {
            val newPage = if (it != null && newExp >= it.second) {
                p2 + 1
            } else {
                p2
            }
            center.updateExpLevel(newExp, newPage)
        }
    }
}
