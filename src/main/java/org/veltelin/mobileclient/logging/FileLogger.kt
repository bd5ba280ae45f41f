/*
 * Appends timestamped event lines to one file in the app cache directory, and empties the file
 * when its first timestamp is older than a week or cannot be read. Building a FileLogger already
 * touches disk, because init reads the file.
 */
package org.veltelin.mobileclient.logging

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader

/**
 * 604,800,000 ms.
 */
private const val WEEK_IN_MILLS = 7 * 24 * 60 * 60 * 1000L

class FileLogger (val context: Context){


    val file: File by lazy {
        File(context.cacheDir,"log.zstdlog").also {
            if(!it.exists())
                it.createNewFile()
        }
    }

    init {
        try{
            // первым словом в файле всегда идет метка времени; если файл старше недели или поврежден, очищаем его
            val buf = CharArray(20)
            // Reads at most 20 characters; a 13-digit millisecond timestamp plus its space fits.
            InputStreamReader(file.inputStream(), "utf8").use { it.read(buf) }
            // An empty file leaves buf as NUL characters, so toLong throws NumberFormatException
            // and the catch below clears the file.
            val timeStamp = String(buf).split(" ")[0].toLong()
            if(System.currentTimeMillis() - timeStamp > WEEK_IN_MILLS){
                clear()
            }
        } catch (e: OutOfMemoryError){
            clear()
        } catch (e: Exception){
            clear()
        }

    }

    fun logEvent(event: ZtcEvent){
        val builder: StringBuilder = StringBuilder()
            .append(System.currentTimeMillis())
            .append(" ")
            .append(event.eventKey.key)
        if(event is KeyValueEvent) {
            builder.run {
                append(" ")
                // A null value is written as the text null.
                append(event.value)
            }
        }
        builder.append("\n")
        file.appendText(builder.toString())
    }


    fun clear(){
        // Opening with append=false truncates the file; the empty write adds nothing.
        val fos = FileOutputStream(file, false)
        val encoded = "".toByteArray()
        fos.write(encoded)
        fos.close()
    }
}
