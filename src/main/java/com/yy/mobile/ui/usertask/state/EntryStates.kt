package com.yy.mobile.ui.usertask.state

import com.teldafen.mobile.heytap.api.EntryInfo
import com.teldafen.mobile.heytap.api.EntryState
import com.yy.mobile.ui.usertask.BoxEntryView

/**
 * The box of a vendor task entry: a tap opens the vendor's "my task" dialog on that entry.
 */
abstract class EntryBoxState(val info: EntryInfo) : IState {
    /**
     * Every state's tap passes the entry's id, state and current seconds to the dialog.
     */
    override fun click(context: IStateContext) = context.showMyTaskDialog(info.id, info.state, info.currentSec)
}

class EmptyState(info: EntryInfo) : EntryBoxState(info) {
    override fun handle(context: IStateContext, view: BoxEntryView) = view.empty()
}

class OpenState(info: EntryInfo) : EntryBoxState(info) {
    override fun handle(context: IStateContext, view: BoxEntryView) = view.open()
}

/** Counts down the seconds left of the entry; when done the box opens. */
class CountDownState(info: EntryInfo) : EntryBoxState(info) {
    /**
     * With currentSec 30 and totalSec 60, the ring starts at 50 percent with 30 seconds left.
     */
    override fun handle(context: IStateContext, view: BoxEntryView) =
        view.countDown(info.currentSec * 100 / info.totalSec, info.totalSec - info.currentSec) {
            // Sets currentSec to totalSec, so a later tap sends OPEN at, for example, 60s.
            context.setState(OpenState(info.copy(state = EntryState.OPEN, currentSec = info.totalSec)))
        }
}
