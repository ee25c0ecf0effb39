package com.telmelix.countryinfo;

import android.content.Context;

import java.util.Locale;

public class CountryInfo {
    public static String getCountryCode(Context mContext) {
        Locale locale = mContext.getResources().getConfiguration().locale;
        // Region of the device's display locale; empty string when unset.
        return locale.getCountry();
    }
}
