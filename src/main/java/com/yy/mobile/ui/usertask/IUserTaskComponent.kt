package com.yy.mobile.ui.usertask

import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.usertask.state.IState

/**
 * @Description:    用户任务系统组件
 */
interface IUserTaskComponent : MvpView {

    /**
     *
     * 显示宝箱组件
     * @param show true boolean 显示或隐藏
     */
    fun showEntry(show: Boolean)

    /**
     * The component's current task state is passed in as an IState.
     */
    fun setState(state: IState)
}
