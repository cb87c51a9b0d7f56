// Stand-in for Sniper's event types: a target that binds its bus events, and its binder.
package com.yy.android.sniper.api.event

interface EventCompat {
    fun onEventBind()
    fun onEventUnBind()
}

interface EventBinder {
    fun bindEvent(target: EventCompat?)
    fun unBindEvent()
}
