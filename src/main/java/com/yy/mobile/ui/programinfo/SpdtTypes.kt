// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.mobile.ui.programinfo

/**
 * An expect type whose actual class the spdt factory creates.
 */
interface SpdtFollowGuide

class XiaomiFollowGuide : SpdtFollowGuide
