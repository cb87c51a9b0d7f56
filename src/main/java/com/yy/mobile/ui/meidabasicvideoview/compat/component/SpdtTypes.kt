// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.mobile.ui.meidabasicvideoview.compat.component

/**
 * An expect type whose actual class the spdt factory creates.
 */
interface SpdtComponentController

class DefaultComponentController : SpdtComponentController
