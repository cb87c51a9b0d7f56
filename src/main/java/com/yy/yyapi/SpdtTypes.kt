// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.yyapi

import com.yymobile.core.slipchannel.ISlipChannelCore

/**
 * Actual classes of ISlipChannelCore; the current flavor picks which is created.
 */
class MiSlipChannelCoreImpl : ISlipChannelCore
class DefaultChannelCoreImpl : ISlipChannelCore
