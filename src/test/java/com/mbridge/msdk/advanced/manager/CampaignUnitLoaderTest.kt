/*
 * Drives one loader through four loads and idles the main looper after each so that posted
 * callbacks arrive. An unknown unit fails with the request's message, an empty list fails with the
 * loader's own message, and a known unit delivers its ads. Because every load is reported, the
 * test shows that the loading flag is cleared after each outcome.
 */
package com.mbridge.msdk.advanced.manager

import android.os.Handler
import android.os.Looper.getMainLooper
import com.mbridge.msdk.advanced.request.CampaignRequest
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CampaignUnitLoaderTest {
    private val events = mutableListOf<String>()
    private val loader = CampaignUnitLoader(Handler(getMainLooper()), object : CampaignUnitLoader.Listener {
        override fun onLoaded(ads: List<String>) { events += "$ads" }
        override fun onFailed(message: String) { events += message }
    })

    @Test
    fun reportsAdsOrFailureAndLoadsAgainAfterEach() {
        CampaignRequest.campaigns["banner"] = listOf("a", "b")
        CampaignRequest.campaigns["empty"] = listOf()
        listOf("x", "empty", "banner", "x").forEach { loader.load(it); shadowOf(getMainLooper()).idle() }
        assertEquals(listOf("no campaigns for x", "no ads for empty", "[a, b]", "no campaigns for x"), events)
        // ads and requestId are expected to keep the values from the successful load, even after
        // the final load fails.
        assertEquals(listOf("a", "b"), loader.ads)
        assertNotNull(loader.requestId)
    }
}
