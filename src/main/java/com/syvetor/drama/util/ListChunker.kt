/*
 * Splits a list into consecutive subList views of the given size, the last possibly shorter.
 */
package com.syvetor.drama.util

import java.util.ArrayList

/** 将列表按指定大小分批 */
class ListChunker {

    companion object {

        fun <T> chunked(list: List<T>, size: Int): List<List<T>> {
            val n = list.size
            // Ceiling division: 10 items with size 4 gives 3 chunks, ranges 0-4, 4-8, 8-10.
            val chunkCount = (n + size - 1) / size
            val result = ArrayList<List<T>>(chunkCount)
            for (i in 0 until chunkCount) {
                val from = i * size
                val to = minOf((i + 1) * size, n)
                result.add(list.subList(from, to))
            }
            return result
        }
    }
}
