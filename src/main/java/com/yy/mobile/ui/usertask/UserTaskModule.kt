/*
 * Loads the current user task over HTTP and forwards entry and dialog calls to a bridged
 * YY2OPUserTaskAction API. queryUserTask returns a cold Observable, so each subscription adds the
 * common parameters to the URL and submits a new request. The JSON reply is parsed into
 * ResultListData. At most one task is emitted before completion. Network failures and parse
 * failures end the stream with onError. Calls to the action API are skipped when ApiBridge gives
 * back no instance.
 */
package com.yy.mobile.ui.usertask

import android.content.Context
import com.teldafen.mobile.heytap.api.EntryInfo
import com.teldafen.mobile.heytap.api.EntryState
import com.teldafen.mobile.heytap.api.YY2OPUserTaskAction
import com.yy.mobile.http.DefaultRetryPolicy
import com.yy.mobile.http.RequestManager
import com.yy.mobile.http.ResponseErrorListener
import com.yy.mobile.http.ResponseListener
import com.yy.mobile.http.StringQueryRequest
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.util.log.MLog
import com.yymobile.core.EnvUriSetting
import com.yymobile.core.utils.CommonParamUtil
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class UserTaskModule {
    companion object {
        private const val TAG = "UserTaskModule"
    }

    /**
     * Resolved on first use and may be null, which is why every use goes through a safe call.
     */
    private val action by lazy {
        ApiBridge.getApi(YY2OPUserTaskAction::class.java)
    }

    internal fun getUserTaskUrl(): String {
        // Only the Product setting selects the production host; every other environment uses the
        // test host.
        return if (EnvUriSetting.getUriSetting() == EnvUriSetting.Product) {
            "https://w.tasks.example/material/mat_userTask/15"
        } else {
            "https://wtest.tasks.example/material/mat_userTask/15"
        }
    }

    fun queryUserTask(): Observable<UserTask> {
        return Observable.create(ObservableOnSubscribe<UserTask> { emitter: ObservableEmitter<UserTask> ->
            var url = getUserTaskUrl()
            MLog.info(TAG, "sendRequest: url = %s", url)
            url = RequestManager.getUrlWithQueryString(url, CommonParamUtil.fillCommonParam())
            val req = StringQueryRequest(RequestManager.instance().cache, url, ResponseListener { response ->
                MLog.info(TAG, "queryUserTask: url " + response)
                val gson: Gson = Gson()
                // An empty or malformed body ends the stream with onError.
                val result = try {
                    gson.fromJson(response, ResultListData::class.java) ?: throw JsonParseException("empty body")
                } catch (e: JsonParseException) {
                    emitter.onError(e)
                    // Returning here keeps onComplete from following onError.
                    return@ResponseListener
                }
                // A non-zero code, a null data list or an empty one ends the stream with no item.
                if (result.code == 0) {
                    result.data?.let {
                        if (it.isNotEmpty()) {
                            // Only the first task is emitted; for example, with three tasks in
                            // data, subscribers get task 0 and then completion.
                            emitter.onNext(it[0])
                        }
                    }
                }
                emitter.onComplete()
            }, ResponseErrorListener {
                emitter.onError(it)
            })

            // The response and error callbacks, and so the emitter calls, run on the UI thread.
            req.setRunOnUIThread(true)
            req.retryPolicy = DefaultRetryPolicy(7500, 2, 1.0f)
            RequestManager.instance().submitRequest(req)
        })
    }

    fun getTaskEntryInfo(): EntryInfo? {
        // Null when the bridged API is unavailable or has no entry info.
        return action?.taskEntryInfo
    }

    fun showMyTaskDialog(context: Context, id: Int, state: EntryState, currentSec: Int) {
        action?.showMyTaskDialog(context, id, state, currentSec)
    }
}
