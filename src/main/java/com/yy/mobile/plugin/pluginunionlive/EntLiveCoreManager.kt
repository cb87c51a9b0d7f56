package com.yy.mobile.plugin.pluginunionlive

/** Holds the flavor types of the core's initialization that a spdt factory names. */
object EntLiveCoreManager {
    /**
     * An expect type: Default and Lite below are its actual classes.
     */
    interface CoreInitialize

    class DefaultCoreInitialize : CoreInitialize

    class LiteCoreInitialize : CoreInitialize
}
