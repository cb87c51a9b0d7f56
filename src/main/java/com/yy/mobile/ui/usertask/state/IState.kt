package com.yy.mobile.ui.usertask.state

import com.teldafen.mobile.heytap.api.EntryState
import com.yy.mobile.ui.usertask.BoxEntryView

/**
 * A state of the task box: it drives the box view and decides what a tap does.
 */
interface IState {
    /**
     * Applies this state to the box view; the context lets the state move to another state.
     */
    fun handle(context: IStateContext, view: BoxEntryView)

    fun click(context: IStateContext)
}

/**
 * Lets a state switch the box to another state and open the task dialog.
 */
interface IStateContext {
    fun setState(state: IState)

    fun showMyTaskDialog(id: Int, state: EntryState, currentSec: Int)
}
