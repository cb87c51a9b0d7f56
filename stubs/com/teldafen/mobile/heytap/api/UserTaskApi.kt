// Stand-in for the vendor app's user-task API and, in VendorUserTaskAction, for the vendor app
// itself: it holds the task entry info and shows a plain "my task" dialog.
package com.teldafen.mobile.heytap.api

import android.app.AlertDialog
import android.content.Context

enum class EntryState { EMPTY, OPEN, COUNT_DOWN }

/** A task box: [currentSec] of [totalSec] seconds have passed while it counts down. */
data class EntryInfo(val id: Int, val state: EntryState, val currentSec: Int, val totalSec: Int)

interface YY2OPUserTaskAction {
    val taskEntryInfo: EntryInfo?

    fun showMyTaskDialog(context: Context, id: Int, state: EntryState, currentSec: Int)
}

class VendorUserTaskAction(override var taskEntryInfo: EntryInfo?) : YY2OPUserTaskAction {
    override fun showMyTaskDialog(context: Context, id: Int, state: EntryState, currentSec: Int) {
        AlertDialog.Builder(context).setTitle("My tasks")
            .setMessage("task $id: $state at ${currentSec}s").setPositiveButton(android.R.string.ok, null).show()
    }
}
