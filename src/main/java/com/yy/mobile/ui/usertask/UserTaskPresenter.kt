/*
 * Drives the task entry of an attached view. attachView queries the task material and takes at
 * most its first element; a value shows the entry and maps the vendor's EntryInfo to an IState for
 * the view. An error, or a query that completes empty, hides the entry. detachView disposes the
 * query so that no callback reaches a detached view.
 */
package com.yy.mobile.ui.usertask

import android.content.Context
import com.teldafen.mobile.heytap.api.EntryInfo
import com.teldafen.mobile.heytap.api.EntryState
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.ui.usertask.state.CountDownState
import com.yy.mobile.ui.usertask.state.EmptyState
import com.yy.mobile.ui.usertask.state.IState
import com.yy.mobile.ui.usertask.state.OpenState
import com.yy.mobile.util.log.MLog
import io.reactivex.disposables.Disposable

/**
 * Asks the task material once its view is attached: with a task the entry shows in the state of the
 * vendor's task entry, else it stays hidden.
 */
class UserTaskPresenter : MvpPresenter<IUserTaskComponent>() {
    companion object {
        private const val TAG = "UserTaskPresenter"
    }

    private val module = UserTaskModule()
    private var disposable: Disposable? = null

    override fun attachView(view: IUserTaskComponent) {
        super.attachView(view)
        // firstElement turns the stream into a Maybe, so the three lambdas handle success, error
        // and completion without a value, in that order.
        disposable = module.queryUserTask().firstElement().subscribe({
            view.showEntry(true)
            // If getTaskEntryInfo returns null, the entry stays shown and no state is set.
            module.getTaskEntryInfo()?.let { view.setState(stateOf(it)) }
        }, {
            MLog.error(TAG, it)
            view.showEntry(false)
        }, {
            view.showEntry(false)
        })
    }

    override fun detachView() {
        disposable?.dispose()
        super.detachView()
    }

    /**
     * Each EntryState value maps to its own box state; the CountDownState later replaces itself
     * with an OpenState once its countdown finishes.
     */
    private fun stateOf(info: EntryInfo): IState = when (info.state) {
        EntryState.EMPTY -> EmptyState(info)
        EntryState.OPEN -> OpenState(info)
        EntryState.COUNT_DOWN -> CountDownState(info)
    }

    fun showMyTaskDialog(context: Context, id: Int, state: EntryState, currentSec: Int) {
        module.showMyTaskDialog(context, id, state, currentSec)
    }
}
