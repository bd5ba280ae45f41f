/*
 * Counts down remaining milliseconds one second at a time on an IO coroutine and posts every value
 * to timerLiveData, whose values here are never null. startNewTimer first cancels the scope's
 * children and zeroes currentValue, then seeds the new value and launches the loop. isRunning
 * stays true until the count reaches zero or below.
 */
package org.veltelin.mobileclient.core

import android.arch.lifecycle.SingleLiveEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SharedTimerBeforeCall : CoroutineScope {

    private var currentValue: Long = 0L
    private val ONE_SECOND = 1000L
    val timerLiveData = SingleLiveEvent<Long>()
    override val coroutineContext: CoroutineContext = Dispatchers.IO + Job()

    fun updateWithStamp(stamp: Long, trashHoldMills: Long) {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: stamp 5000 ms ago with trashHoldMills 30000 gives diff 5000 and a 25000 ms
        // countdown.
        val diff = currentTimeMillis - stamp
        if (diff < trashHoldMills) {
            startNewTimer(trashHoldMills - diff)
        }
    }

    fun isRunning() = (currentValue > 0L)

    @Synchronized
    fun startNewTimer(mills: Long) {
        stopTimer()
        currentValue = mills
        timerLiveData.postValue(mills)
        launch {
            if (currentValue <= 0L)
                return@launch
            delay(ONE_SECOND)
            while (true) {
                // Under the same lock as a restart, so a countdown cancelled by it stops here
                // before it touches the new value.
                synchronized(this@SharedTimerBeforeCall) {
                    if (!isActive) return@launch
                    currentValue -= ONE_SECOND
                    timerLiveData.postValue(currentValue)
                }
                // A start that is not a whole number of seconds ends below zero: 2500 posts 1500,
                // then 500, then -500, and stops.
                if (currentValue <= 0L)
                    return@launch
                delay(ONE_SECOND)
            }
        }
    }

    private fun stopTimer() {
        coroutineContext.cancelChildren()
        currentValue = 0L
    }
}
