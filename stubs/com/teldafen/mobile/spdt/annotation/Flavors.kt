// Stand-in for the flavor framework's flavors and the index that names a factory's expect type.
package com.teldafen.mobile.spdt.annotation

annotation class SpdtIndex(val clsName: String)

class XIAOMI
class MEIPAI
class HEYTAP
class VIVO
class LAOTIE
class ANCHORVIVO
class ANCHORHEYTAP
/** The flavor when none is set: none of the named ones. */
class DEFAULT
