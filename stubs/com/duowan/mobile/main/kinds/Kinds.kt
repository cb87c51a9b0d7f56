// Stand-in for the host's experiments (kinds) framework: Kinds takes a module's syringe, fills its
// two maps and builds each wrapper on the stored values of KindStorage.
package com.duowan.mobile.main.kinds

import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import java.util.concurrent.ConcurrentHashMap

/** An experiment; its variants are classes that implement it. */
interface Kind

interface KindMapSyringe {
    fun injectFeatureInto(featureMap: MutableMap<String, Class<out Kind>>,
                          wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>)
}

/** The stored value of each experiment key. */
class KindStorage {
    private val values = ConcurrentHashMap<String, String>()

    fun getString(key: String): String? = values[key]

    fun putString(key: String, value: String) {
        values[key] = value
    }
}

class Kinds(private val storage: KindStorage) {
    val featureMap = HashMap<String, Class<out Kind>>()
    private val wrapperMap = HashMap<Class<out Kind>, Class<out KindWrapper<*, *>>>()

    fun inject(syringe: KindMapSyringe) = syringe.injectFeatureInto(featureMap, wrapperMap)

    @Suppress("UNCHECKED_CAST")
    fun <K : Kind> of(kind: Class<K>): KindWrapper<K, *> = wrapperMap.getValue(kind)
        .getConstructor(KindStorage::class.java, Class::class.java).newInstance(storage, kind) as KindWrapper<K, *>
}
