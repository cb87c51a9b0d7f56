// Stand-in for the host's plug-in bridge: hands out the API objects that the host registered.
package com.yy.mobile.replugin

import java.util.concurrent.ConcurrentHashMap

object ApiBridge {
    private val apis = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> register(type: Class<T>, api: T) {
        apis[type] = api
    }

    fun <T> getApi(type: Class<T>): T? = type.cast(apis[type])
}
