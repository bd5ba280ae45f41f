/*
 * Counts down from mills in one-second steps on a scope the caller supplies and posts the
 * milliseconds left to currentTime. isStarted turns true when the coroutine begins, and stopTimer
 * cancels only that job.
 */
package org.veltelin.mobileclient.core

import androidx.lifecycle.MutableLiveData
import java.util.GregorianCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Timer {

    val currentTime = MutableLiveData<Long>()
    var isStarted = false
    private var job: Job? = null

    fun startTimer(scope: CoroutineScope, mills: Long = 60000L) {
        job = scope.launch {
            isStarted = true
            val currentTimeMills = GregorianCalendar.getInstance().timeInMillis
            var timerMills = currentTimeMills + mills
            // The end falls before the start only when mills is negative, and then nothing is
            // posted.
            if (timerMills < currentTimeMills)
                return@launch
            delay(1000)
            while (true) {
                timerMills -= 1000L
                // With the default 60000 the first value posted is 59000 and the last is 0.
                currentTime.postValue(timerMills - currentTimeMills)
                if (timerMills <= currentTimeMills)
                    return@launch
                delay(1000)
            }
        }
    }

    fun stopTimer() {
        isStarted = false
        // Only the timer's own coroutine stops; the caller's scope goes on.
        job?.cancel()
    }
}
