// Stand-in for the host's event bus: an in-process bus; post() is the host's side.
package com.yy.mobile

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class RxBus {
    private val bus = PublishProcessor.create<Any>().toSerialized()

    /** The posted events of [type], delivered on the posting thread whatever the two flags say. */
    fun <T> register(type: Class<T>, sync: Boolean, sticky: Boolean): Flowable<T> = bus.ofType(type)

    fun post(event: Any) = bus.onNext(event)

    companion object {
        private val default = RxBus()

        @JvmStatic
        fun getDefault() = default
    }
}
