/*
 * Saves the chosen language code in the default SharedPreferences under
 * Constants.KEY_LANGUAGE_PREFERENCE and builds Contexts whose resources use that language.
 * setNewLocale saves the code and then applies it, while setLocale applies the saved code.
 */
package com.caltalio.android.sdk.cointech.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager

import java.util.Locale

object LocaleManager {
    const val LANGUAGE_ENGLISH = "en"


    @JvmStatic
    fun getLanguage(context: Context?): String? {
        // Falls back to "en" when no language has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString(Constants.KEY_LANGUAGE_PREFERENCE, LANGUAGE_ENGLISH)
    }

    @SuppressLint("ApplySharedPref")
    private fun persistLanguage(context: Context, language: String?) {
        // commit() blocks until the write finishes, unlike apply(); the lint suppression above
        // allows this.
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(Constants.KEY_LANGUAGE_PREFERENCE, language)
            .commit()
    }

    @JvmStatic
    fun setLocale(c: Context): Context {
        return updateResources(c, getLanguage(c))
    }

    @JvmStatic
    fun setNewLocale(c: Context, language: String): Context {
        persistLanguage(c, language)
        return updateResources(c, language)
    }

    private fun updateResources(context: Context, language: String?): Context {
        val locale = Locale(language)
        // Also changes the JVM-wide default locale, which affects every later Locale.getDefault()
        // call in the process.
        Locale.setDefault(locale)
        val res = context.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        // Returns a new Context; the passed-in context keeps its old configuration, so callers
        // must use the returned one.
        return context.createConfigurationContext(config)
    }

    fun getLocale(res: Resources): Locale {
        val config = res.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.locales[0]
        }
        return config.locale
    }
}
