// Stand-in for the host's channel-template component: an AndroidX Fragment that makes mPresenter
// from its @DelegateBind, attaches itself as the presenter's view while its view exists, and binds
// its events (EventCompat) from onCreate to onDestroy.
package com.yy.mobile.ui.basicchanneltemplate.component

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView

open class Component<P : MvpPresenter<V>, V : MvpView> : Fragment() {
    lateinit var mPresenter: P

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        javaClass.getAnnotation(DelegateBind::class.java)?.let {
            mPresenter = it.presenter.java.getDeclaredConstructor().newInstance() as P
        }
        (this as? EventCompat)?.onEventBind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::mPresenter.isInitialized) mPresenter.attachView(this as V)
    }

    override fun onDestroyView() {
        if (::mPresenter.isInitialized) mPresenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        (this as? EventCompat)?.onEventUnBind()
        super.onDestroy()
    }
}
