package com.yy.mobile.ui.banner

/**
 * A thread-safe FIFO of at most [limit] items: an offer past the limit drops the oldest.
 */
class LimitedSafeQueue<T>(private val limit: Int) {
    private val items = ArrayDeque<T>()

    @Synchronized
    fun offer(item: T) {
        // Evicts before adding so the size never passes limit: with limit 2, offers 1, 2, 3 keep 2
        // and 3.
        if (items.size >= limit) items.removeFirst()
        items.addLast(item)
    }

    @Synchronized
    fun poll(): T? = items.removeFirstOrNull()

    @Synchronized
    fun size() = items.size
}
