/*
 * Counts down a number of milliseconds in one-second steps on an IO coroutine and posts each
 * remaining value to timerLiveData. updateWithStamp works out how much of a time window is left
 * after a start stamp. startNewTimer cancels the scope's running countdown and zeroes currentValue
 * before seeding the new value, so a restart replaces the previous loop.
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

class SharedTimer : CoroutineScope {

    private var currentValue: Long = 0L
    private val ONE_SECOND = 1000L
    val timerLiveData = SingleLiveEvent<Long?>()
    override val coroutineContext: CoroutineContext = Dispatchers.IO + Job()

    fun updateWithStamp(stamp: Long, trashHoldMills: Long) {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a stamp 20000 ms old with a 60000 ms trashHoldMills starts a 40000 ms
        // countdown, and a stamp older than the window starts nothing.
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
            // A zero or negative start posts only that value, then the coroutine ends without
            // ticking.
            if (currentValue <= 0L)
                return@launch
            delay(ONE_SECOND)
            while (true) {
                // Under the same lock as a restart, so a countdown cancelled by it stops here
                // before it touches the new value.
                synchronized(this@SharedTimer) {
                    if (!isActive) return@launch
                    currentValue -= ONE_SECOND
                    timerLiveData.postValue(currentValue)
                }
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
