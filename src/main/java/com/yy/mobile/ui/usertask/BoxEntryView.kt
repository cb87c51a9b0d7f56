/*
 * Shows a treasure box entry in one of three states: empty, open with the get label visible, or
 * closed with a countdown ring. When the countdown completes, the box-opening gif is loaded. Its
 * frame delays are read through reflection, so the gif plays once and the done callback runs after
 * one full loop.
 */
package com.yy.mobile.ui.usertask

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.yy.mobile.plugin.pluginunionlive.R
import com.yy.mobile.util.log.MLog
import java.lang.reflect.Method

class BoxEntryView : FrameLayout {


    /**
     * Inflates the box layout, then starts in the empty state.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_box_entry, this)
        empty()
    }

    /**
     * Empty and open both fill the ring to 100. They differ in the icon and in whether the get
     * label shows.
     */
    fun empty() {
        val getView = findViewById<TextView>(R.id.tv_get)
        if (getView.visibility != View.GONE) {
            getView.visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_box_icon).setImageResource(R.drawable.ic_box_empty)
        val circleProgressView = findViewById<CircularProgressView>(R.id.circle_progress)
        circleProgressView.setProgress(100)
    }

    fun open() {
        val getView = findViewById<TextView>(R.id.tv_get)
        if (getView.visibility != View.VISIBLE) {
            getView.visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.iv_box_icon).setImageResource(R.drawable.ic_box_open)
        val circleProgressView = findViewById<CircularProgressView>(R.id.circle_progress)
        circleProgressView.setProgress(100)
    }

    /**
     * @param currentProgress 当前宝箱所在的时刻
     * @param countDownSec 剩余倒计时 秒
     */
    fun countDown(currentProgress: Int, countDownSec: Int, done : () -> Unit) {
        val getView = findViewById<TextView>(R.id.tv_get)
        if (getView.visibility != View.GONE) {
            getView.visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_box_icon).setImageResource(R.drawable.ic_box_close)
        val circleProgressView = findViewById<CircularProgressView>(R.id.circle_progress)
        // Sets the ring to the current progress, then to 100 with a duration of countDownSec *
        // 1000 milliseconds, so 30 seconds gives 30000.
        circleProgressView.setProgress(currentProgress)
        findViewById<CircularProgressView>(R.id.circle_progress).setProgress(100, countDownSec * 1000)
        findViewById<CircularProgressView>(R.id.circle_progress).setCountDownListener(object : CircularProgressView.CountDownListener {
            // When the countdown ends, the icon is replaced by the opening gif, and done runs only
            // after that gif has played once.
            override fun onComplete() {
                val imageView = findViewById<ImageView>(R.id.iv_box_icon)
                loadBoxOpenGif(imageView, object : GifListener {
                    override fun gifPlayComplete() {
                       done()
                    }

                })
            }

        })
    }


    /**
     * Loads the opening gif into imageView. When it is ready, the gif's total length for one loop
     * is worked out and gifListener is called after that delay. If loading fails, gifListener is
     * not called.
     */
    private fun loadBoxOpenGif(imageView: ImageView, gifListener: GifListener?) {
        Glide.with(context!!)
                .asGif()
                .load(R.drawable.box_open)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
                        // Returning false leaves the failure to Glide's default handling.
                        return false
                    }

                    override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // Gif加载Resouce时
                        // 反射GifDecoder
                        try {
                            // GifDrawable类中字段
                            val stateField = GifDrawable::class.java.getDeclaredField("state")
                            stateField.isAccessible = true
                            // GifState类中字段和方法
                            val stateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                            val frameLoaderField = stateClass.getDeclaredField("frameLoader")
                            frameLoaderField.isAccessible = true

                            // GifFrameLoader类中字段和方法
                            val frameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                            val gifDecoderField = frameLoaderClass.getDeclaredField("gifDecoder")
                            gifDecoderField.isAccessible = true

                            // GifDecoder类的方法
                            val gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")

                            // Follows the chain from the drawable's state to its frame loader and
                            // then to its decoder, which gives each frame's delay.
                            val gifDecoder = gifDecoderField.get(frameLoaderField.get(stateField.get(resource)))
                            val getDelay: Method = gifDecoderClass.getDeclaredMethod("getDelay",
                                    Int::class.java)
                            getDelay.isAccessible = true
                            // 循环次数设为1，只显示一次
                            resource?.setLoopCount(1)
                            // 计算时间
                            // 获取总帧数
                            val count = resource?.frameCount ?: 0
                            // 单次循环总时间
                            var time = 0
                            for (i in 0 until count) {
                                // 获取每一帧的时长，单位毫秒
                                val delay = getDelay.invoke(gifDecoder, i) as Int
                                // Adds up the frame delays: 10 frames of 100 ms give 1000 ms.
                                time += delay
                            }
                            // 监听播放一次完成
                            // ImageView,在主线程
                            imageView.postDelayed({
                                // Runs through the view's message queue, so the callback fires on
                                // the main thread.
                                gifListener?.gifPlayComplete()
                            }, time.toLong())

                        } catch (e: Exception) {
                            // If any reflective step throws, the error is logged and gifListener
                            // is not called.
                            e.printStackTrace()
                            MLog.error("BoxEntryView", "加载gif失败")
                        }
                        // Returning false lets Glide still set the drawable into imageView.
                        return false
                    }
                }).into(imageView)
    }

    /**
     * Called once after the opening gif finishes its single loop.
     */
    interface GifListener {
        fun gifPlayComplete()
    }
}
