/*
 * Shows a web page in a Dialog and suspends until the page calls AlmediaLink.close, which yields
 * Completed with its data, or until the dialog is cancelled, which yields Dismissed. The URL is
 * screenName with each param appended as a query parameter. showScreen stores the dialog and
 * WebView as the session but leaves them open, so release must be called afterwards to dismiss the
 * dialog and destroy the WebView.
 */
package n

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import co.almedia.link.api.*
import kotlinx.coroutines.CompletableDeferred

class ActiveSession(val dialog: Dialog, val webView: WebView)

fun createScreenController(logger: AlmediaLogger) = ScreenController(logger)

class ScreenController(private val logger: AlmediaLogger) {
    private var session: ActiveSession? = null

    suspend fun showScreen(
        screenName: String, activity: Activity, type: InAppScreenType, params: Map<String, Any>, onPresented: () -> Unit
    ): InAppScreenResult {
        val result = CompletableDeferred<InAppScreenResult>()
        // Passing theme 0 lets Dialog fall back to the activity's default dialog theme.
        val dialog = Dialog(activity, if (type == InAppScreenType.FULL_SCREEN) android.R.style.Theme_Black_NoTitleBar_Fullscreen else 0)
        val webView = WebView(activity)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(object {
            // Only the first complete call takes effect, so a close after a cancel, or a second
            // close, changes nothing.
            @JavascriptInterface
            fun close(data: String) = result.complete(InAppScreenResult.Completed(data))
        }, "AlmediaLink")
        dialog.setContentView(webView)
        dialog.setOnCancelListener { result.complete(InAppScreenResult.Dismissed) }
        session = ActiveSession(dialog, webView)
        val url = Uri.parse(screenName).buildUpon()
        // Each value goes through toString, so 7 for "user" gives "?user=7".
        params.forEach { (key, value) -> url.appendQueryParameter(key, value.toString()) }
        webView.loadUrl(url.toString())
        dialog.show()
        onPresented()
        return result.await()
    }

    fun release(presented: Boolean, result: InAppScreenResult?) {
        logger.debug("AlmediaLink.WebView", "Released (presented: $presented): $result")
        session?.run {
            dialog.dismiss()
            webView.destroy()
        }
        session = null
    }
}
