/*
 * Draws a ring clockwise from the top that covers progress percent of a full turn. It can also
 * animate progress from its current value with a ValueAnimator, which calls the registered
 * CountDownListener when the animation ends. Each setProgress first stops any running animator, so
 * only the latest call drives the ring.
 */
package com.yy.mobile.ui.usertask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A ring drawn to progress (0..100). An animated setProgress calls the CountDownListener when it
 * reaches its end.
 */
class CircularProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    interface CountDownListener {
        fun onComplete()
    }

    private var progress = 0
    private var listener: CountDownListener? = null
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = 0xFFFFB300.toInt()
    }

    fun setCountDownListener(listener: CountDownListener) {
        this.listener = listener
    }

    fun setProgress(progress: Int) {
        stop()
        this.progress = progress
        invalidate()
    }

    fun setProgress(progress: Int, durationMs: Int) {
        stop()
        animator = ValueAnimator.ofInt(this.progress, progress).setDuration(durationMs.toLong()).apply {
            addUpdateListener {
                this@CircularProgressView.progress = it.animatedValue as Int
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener?.onComplete()
                }
            })
            start()
        }
    }

    /**
     * The listeners are removed before cancel so that a cancelled animation does not report
     * onAnimationEnd. Only an animation that runs to its end calls onComplete.
     */
    private fun stop() {
        animator?.run {
            removeAllListeners()
            cancel()
        }
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth / 2
        // For example, progress 50 sweeps 360 * 50 / 100 = 180 degrees starting at -90, which is
        // the top. Insetting by half the stroke width keeps the stroke inside the view's bounds.
        canvas.drawArc(inset, inset, width - inset, height - inset, -90f, 360f * progress / 100, false, paint)
    }
}
