// Stand-in for Huawei's task API (com.huawei.hmf.tasks), which is not served here. Only the
// members the app calls are here: a task that is already complete.
package com.huawei.hmf.tasks

class Task<TResult>(val isSuccessful: Boolean) {

    /**
     * The task is complete, so the listener runs at once.
     */
    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        listener.onComplete(this)
        return this
    }
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}
