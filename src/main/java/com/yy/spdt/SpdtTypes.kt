// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.spdt

interface SpdtTouchComponent

class DefaultTouchComponent : SpdtTouchComponent

/**
 * Only names the Resources expect type; Laotie and Xiaomi are its actual classes.
 */
object ResourcesUtil {
    interface Resources
}

class LaotieResourcesUtil : ResourcesUtil.Resources
class XiaomiResourcesUtil : ResourcesUtil.Resources
