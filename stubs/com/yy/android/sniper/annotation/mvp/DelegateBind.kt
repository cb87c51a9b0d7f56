// Stand-in for the Sniper annotation that names a component's presenter.
package com.yy.android.sniper.annotation.mvp

import kotlin.reflect.KClass

annotation class DelegateBind(val presenter: KClass<*>)
