// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.mobile.ui.treasurechest.spdt

interface SpdtSvcGroup

class DefaultSvcGroup : SpdtSvcGroup
class XiaomiSvcGroup : SpdtSvcGroup

/**
 * An expect type: the current flavor picks which actual class below is created.
 */
interface SpdtTerminateProtocol

class DefaultTerminateProtocol : SpdtTerminateProtocol
class VivoTerminateProtocol : SpdtTerminateProtocol

interface SpdtTreasureChestCore

class DefaultTreasureChestCore : SpdtTreasureChestCore

/**
 * Three actual classes; the spdt factory creates the one for the current flavor.
 */
interface SpdtTreasureChestUrl

class DefaultTreasureChestUrl : SpdtTreasureChestUrl
class VivoTreasureChestUrl : SpdtTreasureChestUrl
class XiaomiTreasureChestUrl : SpdtTreasureChestUrl
