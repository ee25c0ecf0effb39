/*
 * Presents a dialog page through InAppScreenPresenter on the main dispatcher and checks the whole
 * round trip. It checks the URL built from the params, the null result and log line for a second
 * present while one is active, and the result returned after the page's bridge calls close. The
 * presented callback and both result callbacks are expected to fire, and the dialog is expected to
 * be dismissed.
 */
package n

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import android.webkit.WebView
import co.almedia.link.api.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InAppScreenPresenterTest {
    private val logs = mutableListOf<String>()
    private val presenter = InAppScreenPresenter { _, _, message -> logs += message }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<Any?>()

    /**
     * Idling the main looper runs the coroutine until it suspends waiting for the page, so the
     * dialog already exists when this returns.
     */
    private fun present() = CoroutineScope(Dispatchers.Main).async {
        presenter.present(activity, InAppScreenType.DIALOG, "https://a.test/s", mapOf("user" to 7), {},
            { events += it }, { events += it }, { events += "presented" })
    }.also { shadowOf(getMainLooper()).idle() }

    @Test
    fun showsPageAndReturnsWhatItSendsOnClose() {
        val first = present()
        val dialog = ShadowDialog.getLatestDialog()
        val webView = dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals("https://a.test/s?user=7", shadowOf(webView).lastLoadedUrl)
        // getCompleted throws if the deferred is still running, so this asserts that the second
        // present finished at once with null.
        assertNull(present().getCompleted())
        assertEquals("Cannot present DIALOG: DIALOG is already active", logs.single())

        val bridge = shadowOf(webView).getJavascriptInterface("AlmediaLink")
        // The bridge is an anonymous object, so close is found and called by reflection, just as
        // the page would call it.
        bridge.javaClass.getMethod("close", String::class.java).invoke(bridge, "done")
        // Completion resumes the coroutine on the main looper, which must be drained before the
        // result is read.
        shadowOf(getMainLooper()).idle()
        val result = InAppScreenResult.Completed("done")
        assertEquals(result, first.getCompleted())
        assertEquals(listOf("presented", result, result), events)
        assertFalse(dialog.isShowing)
    }
}
