// Stand-in for the host's MVP base types: a presenter holds the view it is attached to.
package com.yy.mobile.mvp

interface MvpView

open class MvpPresenter<V : MvpView> {
    var view: V? = null
        private set

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView() {
        view = null
    }
}
