/*
 * Runs one screen session: caller preparation, the screen shown on the main thread, the result
 * callback, then teardown in finally, which is the only place the mutex is unlocked.
 */
package n

import android.app.Activity
import co.almedia.link.api.AlmediaLogger
import co.almedia.link.api.InAppScreenResult
import co.almedia.link.api.InAppScreenType
import co.almedia.link.api.debug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Presents one in-app screen at a time; concurrent requests are rejected while a screen is active.
 */
class InAppScreenPresenter(private val logger: AlmediaLogger) {
    private val screenController: ScreenController = createScreenController(logger)
    private val presentLock = Mutex()

    @Volatile
    private var activeScreen: InAppScreenType? = null

    @Volatile
    private var lastResult: InAppScreenResult? = null

    @Volatile
    private var activeSession: ActiveSession? = null

    suspend fun present(
        activity: Activity,
        type: InAppScreenType,
        screenName: String,
        params: Map<String, Any>,
        preparePresentation: suspend () -> Unit,
        onResult: suspend (InAppScreenResult) -> Unit,
        onSessionClosed: suspend (InAppScreenResult?) -> Unit,
        onPresented: () -> Unit
    ): InAppScreenResult? {
        // tryLock does not suspend, so an overlapping call returns null at once instead of
        // queueing.
        if (!presentLock.tryLock()) {
            logger.debug("AlmediaLink.WebView", "Cannot present $type: $activeScreen is already active")
            return null
        }
        // In this class it is read only by the rejection log message above.
        activeScreen = type

        var presented = false
        var result: InAppScreenResult? = null
        try {
            preparePresentation()
            // Set only after preparation succeeds; if preparation throws, release receives false
            // and a null result.
            presented = true
            result = withContext(Dispatchers.Main) {
                screenController.showScreen(screenName, activity, type, params, onPresented)
            }
            // If onResult throws, result is already assigned, so onSessionClosed still receives
            // it.
            onResult(result)
        } finally {
            // Cleanup must run on the main thread even if the caller was cancelled
            withContext(Dispatchers.Main + NonCancellable) {
                try {
                    try {
                        onSessionClosed(result)
                    } finally {
                        screenController.release(presented, result)
                    }
                } finally {
                    // Unlocking last keeps a new present from starting before release has finished.
                    presentLock.unlock()
                }
            }
        }

        return result
    }
}
