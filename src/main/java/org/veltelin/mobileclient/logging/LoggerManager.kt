/*
 * Process-wide fan-out of events to every registered ZtcEventLogger. init appends, so calling it
 * twice makes each event log twice. getLocalFile and clearLogs act only on the first LocalLogger,
 * and getLocalFile returns an empty string when there is none.
 */
package org.veltelin.mobileclient.logging

object LoggerManager {

    private var loggers: ArrayList<ZtcEventLogger> = arrayListOf()

    fun init(vararg loggers: ZtcEventLogger){
        // Inside run, this is the vararg array; the qualified name is needed because the parameter
        // shadows the field.
        loggers.run { LoggerManager.loggers.addAll(this) }
    }

    fun logAppEvent(key: ZtcEventKey, value: Any? = null){
        loggers.forEach { it.logKeyValueEvent(KeyValueEvent(key, value)) }
    }
    fun logNavigationEvent(key: ZtcEventKey) {
        loggers.forEach { it.logKeyEvent(KeyEvent(key)) }
    }
    fun logUserActionEvent(key: ZtcEventKey) {
        loggers.forEach { it.logKeyEvent(KeyEvent(key)) }
    }
    fun logSipEvent(key: ZtcEventKey) {
        loggers.forEach { it.logKeyEvent(KeyEvent(key)) }
    }
    fun logRestErrorEvent(key: ZtcEventKey, value: Any? = null) {
        loggers.forEach { it.logKeyValueEvent(KeyValueEvent(key, value)) }
    }

    fun getLocalFile(): String{
        loggers.forEach {
            if(it is LocalLogger){
                return it.file
            }
        }
        return ""
    }

    fun clearLogs(){
        loggers.forEach {
            if(it is LocalLogger){
                it.clearLogs()
                return
            }
        }
    }
}
