package com.caltalio.android.sdk.cointech.utils

import android.os.CountDownTimer

/** A countdown that can be paused: start() after pause() resumes from the time left. */
abstract class CountDownTimerExt(private val millisInFuture: Long, private val interval: Long) {
    private var timer: CountDownTimer? = null
    private var remaining = millisInFuture

    abstract fun onTimerFinish()

    abstract fun onTimerTick(milliSecond: Long)

    @Synchronized
    fun start() {
        timer?.cancel()
        timer = object : CountDownTimer(remaining, interval) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished
                onTimerTick(millisUntilFinished)
            }

            override fun onFinish() {
                remaining = millisInFuture
                timer = null
                onTimerFinish()
            }
        }.start()
    }

    @Synchronized
    fun pause() {
        timer?.cancel()
        timer = null
    }

    @Synchronized
    fun cancel() {
        timer?.cancel()
        timer = null
        remaining = millisInFuture
    }
}
