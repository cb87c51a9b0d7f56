// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.live.helper

/**
 * An expect type: the current flavor picks which actual class below is created.
 */
interface SpdtDialogStyle

class DefaultDialogStyle : SpdtDialogStyle
class OPDialogStyle : SpdtDialogStyle
