// Stand-in for the flavor (spdt) framework: the current flavor is the one that the system property
// spdt.flavor names (XIAOMI, MEIPAI, HEYTAP, VIVO, LAOTIE, ANCHORVIVO, ANCHORHEYTAP), else DEFAULT.
package com.teldafen.mobile.spdt

import com.teldafen.mobile.spdt.annotation.DEFAULT

object Spdt {
    fun currentFlavor(): Any = System.getProperty("spdt.flavor")
        ?.let { Class.forName("com.teldafen.mobile.spdt.annotation.$it").getDeclaredConstructor().newInstance() }
        ?: DEFAULT()
}

/** Makes the flavor's actual class of the expect type T, or null where the flavor has none. */
interface SpdtExpectToActualFactory<T> {
    fun create(): T?
}
