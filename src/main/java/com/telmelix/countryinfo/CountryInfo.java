/*
 * Returns the country code from the context's current resource-configuration locale.
 */
package com.telmelix.countryinfo;

import android.content.Context;

import java.util.Locale;

public class CountryInfo {
    public static String getCountryCode(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Gives an empty string if the locale has no country.
        return locale.getCountry();
    }
}
