// Flavor types: the expect types that the spdt factories name and their actual classes.
package com.yy.mobile.ui.plugincenter.intercept

/**
 * Each expect type here has one actual class, which its spdt factory creates.
 */
interface SpdtPluginIntercept

class DefaultPluginIntercept : SpdtPluginIntercept

interface VotePluginIntercept

class DefaultVotePluginIntercept : VotePluginIntercept

interface YiqiboPluginIntercept

class DefaultYiqiboPluginIntercept : YiqiboPluginIntercept
