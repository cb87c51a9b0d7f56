// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.mobile.ui.mobilelive

interface SpdtReplayContainer

class DefaultReplayContainer : SpdtReplayContainer

/**
 * An expect type: the current flavor picks which actual class below is created.
 */
interface SpdtReplayFragmentStyle

class DefaultReplayFragmentStyle : SpdtReplayFragmentStyle
class OPReplayFragmentStyle : SpdtReplayFragmentStyle
