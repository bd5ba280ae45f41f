/*
 * Builds the sign-in countries, each with an id, a flag bitmap, a localized name and phone rules:
 * dialing code, national digit count, input mask and validation regex. Russia comes first in the
 * list and can also be built alone.
 */
package org.veltelin.mobileclient.core.model

import android.content.Context
import org.veltelin.mobileclient.core.R
import org.veltelin.mobileclient.core.getBitmapById

/**
 * The countries whose numbers the sign-in takes. Each call builds new instances, so editing the
 * number of one leaves the others as they are.
 */
object CountriesList {

    /**
     * The mask has as many underscores as numberMaxLength, e.g. ten for these ten digits, and the
     * regex accepts exactly that many digits.
     */
    fun getRussia(context: Context): Country =
        Country(1, context.getBitmapById(R.drawable.flag_ru), context.getString(R.string.country_russia),
            Phone(code = "7", numberMaxLength = 10, mask = "___-___-__-__", regularExp = "\\d{10}"))

    /**
     * Russia and Kazakhstan share code "7", so the code alone does not pick a country; ids 1 to 4
     * tell them apart.
     */
    fun getCountries(context: Context): List<Country> = listOf(
        getRussia(context),
        Country(2, context.getBitmapById(R.drawable.flag_by), context.getString(R.string.country_belarus),
            Phone(code = "375", numberMaxLength = 9, mask = "__-___-__-__", regularExp = "\\d{9}")),
        Country(3, context.getBitmapById(R.drawable.flag_kz), context.getString(R.string.country_kazakhstan),
            Phone(code = "7", numberMaxLength = 10, mask = "___-___-__-__", regularExp = "\\d{10}")),
        Country(4, context.getBitmapById(R.drawable.flag_am), context.getString(R.string.country_armenia),
            Phone(code = "374", numberMaxLength = 8, mask = "__-___-___", regularExp = "\\d{8}"))
    )
}
