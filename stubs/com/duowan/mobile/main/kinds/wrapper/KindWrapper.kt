// Stand-in for the kinds framework's wrappers: a wrapper turns the value stored under its key into
// the experiment's variant class; a missing or unmapped value gives the default value's variant.
package com.duowan.mobile.main.kinds.wrapper

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage

abstract class KindWrapper<K : Kind, V>(val storage: KindStorage, val key: String, val defaultValue: V, val kind: Class<K>) {
    abstract fun variantClass(): Class<out K>

    fun get(): K = variantClass().getDeclaredConstructor().newInstance()
}

abstract class StringKindWrapper<K : Kind>(storage: KindStorage, key: String, defaultValue: String, kind: Class<K>,
                                           val count: Int, val description: String, val module: String) :
    KindWrapper<K, String>(storage, key, defaultValue, kind) {
    private val variants = HashMap<String, Class<out K>>()

    init {
        initializeIndex()
    }

    abstract fun initializeIndex()

    /** [value] stored under the key gives [variant], the [index]th of [count]. */
    fun mapIndex(value: String, index: Int, variant: Class<out K>) {
        variants[value] = variant
    }

    override fun variantClass(): Class<out K> = variants[storage.getString(key)] ?: variants.getValue(defaultValue)
}
