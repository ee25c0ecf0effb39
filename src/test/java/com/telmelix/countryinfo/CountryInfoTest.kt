/*
 * With the qualifiers set to French in Canada, expects getCountryCode to return the locale's
 * region, CA, rather than its language.
 */
package com.telmelix.countryinfo

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.*

@RunWith(RobolectricTestRunner::class)
class CountryInfoTest {
    @Test
    fun givesRegionOfDisplayLocale() {
        setQualifiers("fr-rCA")
        assertEquals("CA", CountryInfo.getCountryCode(getApplication()))
    }
}
