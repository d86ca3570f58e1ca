/*
 * Callback through which the picker returns the chosen country and city.
 */
package com.dratelin.profile

/**
 * Receives the country and city picked in the country/city bottom sheet.
 */
interface AddCountryCity {
    fun countryCitySubmitted(countryId: String, cityId: String, cityName: String)
}
