/*
 * Shows a task entry view that stays hidden after inflation until showEntry(true) makes it
 * visible. Clicks on the box entry view go to whichever IState was last stored by setState.
 * setState also lets the new state act on the component and the box entry view at once, so it
 * needs the view to exist. Task dialog requests are passed to the presenter together with the
 * current context.
 */
package com.yy.mobile.ui.usertask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldafen.mobile.heytap.api.EntryState
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.plugin.pluginunionlive.R
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.usertask.state.IState
import com.yy.mobile.ui.usertask.state.IStateContext
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.so
import tv.athena.util.infix.click

@DelegateBind(presenter = UserTaskPresenter::class)
class UserTaskComponent : Component<UserTaskPresenter, IUserTaskComponent>(), IUserTaskComponent, IStateContext {

    companion object {
        private const val TAG = "UserTaskComponent"
    }
    private var mState: IState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_user_task_component, null)

        // Hidden until showEntry(true) is called
        if (view.visibility != View.GONE) {
            view.visibility = View.GONE
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned the view, so the non-null assertion holds here.
        val boxEntryView = this.view!!.findViewById<BoxEntryView>(R.id.box_entry_view)
        boxEntryView.click {
            // Before the first setState, mState is null and clicks do nothing.
            mState?.click(this@UserTaskComponent)
        }
    }

    override fun showEntry(show: Boolean) {
        MLog.info(TAG, "showEntry show=$show")
        val view = view
        if (view != null) {
            // When the result below is null, the view is hidden instead; the visibility checks
            // skip redundant writes.
            val shown = show so {
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                }
                view
            }
            if (shown == null) {
                if (view.visibility != View.GONE) {
                    view.visibility = View.GONE
                }
            }
        }
    }

    override fun setState(state: IState) {
        MLog.info(TAG, "setState $state")
        mState = state

        mState?.let {
            // Throws if called before the view is created or after it is destroyed, because of the
            // non-null assertion.
            val view = this.view!!.findViewById<BoxEntryView>(R.id.box_entry_view)
            it.handle(this, view)
        }

    }

    override fun showMyTaskDialog(id: Int, state: EntryState, currentSec: Int) {
        // When the component is detached, context is null and the request is dropped silently.
        context?.let {
            mPresenter.showMyTaskDialog(it, id, state, currentSec)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
