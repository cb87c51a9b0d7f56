package com.yy.mobile.ui.usertask

/**
 * The task material's reply: code 0 and the tasks in data.
 */
data class ResultListData(val code: Int, val data: List<UserTask>?)

/**
 * One task in the reply's data; name may be null.
 */
data class UserTask(val id: Int, val name: String?)
