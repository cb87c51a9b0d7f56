// Stand-in for the host's server-set switch: Test when the system property yy.env is "test",
// else Product.
package com.yymobile.core

enum class EnvUriSetting {
    Product, Test;

    companion object {
        @JvmStatic
        fun getUriSetting() = if (System.getProperty("yy.env") == "test") Test else Product
    }
}
