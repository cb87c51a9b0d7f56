// Stand-in for the host's interface of its slip-channel core (no member is called here).
package com.yymobile.core.slipchannel

interface ISlipChannelCore
