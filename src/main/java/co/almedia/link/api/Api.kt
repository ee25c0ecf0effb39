/*
 * Declares the logging callback with a debug-priority shortcut, the two ways a screen can be
 * shown, and the two results a screen can end with.
 */
package co.almedia.link.api

import android.util.Log

fun interface AlmediaLogger {
    fun log(priority: Int, tag: String, message: String)
}

fun AlmediaLogger.debug(tag: String, message: String) = log(Log.DEBUG, tag, message)

enum class InAppScreenType { FULL_SCREEN, DIALOG }

sealed interface InAppScreenResult {
    data class Completed(val data: String) : InAppScreenResult

    data object Dismissed : InAppScreenResult
}
