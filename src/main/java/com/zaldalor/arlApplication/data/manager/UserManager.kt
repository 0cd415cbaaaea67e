/*
 * Keeps two start-up flags in SecurePreferenceManager, so that manager's init must run before
 * either flag is read or saved.
 */
package com.zaldalor.arlApplication.data.manager

/**
 * The user's start-up flags, kept in SecurePreferenceManager so they persist across starts.
 */
class UserManager private constructor() {

    /**
     * Read afresh from preferences on each access, not cached here; false until a true value is
     * saved.
     */
    val isSelectedLanguage: Boolean
        get() = SecurePreferenceManager.getInstance().getBoolean(KEY_SELECTED_LANGUAGE)

    val isFinishTutorial: Boolean
        get() = SecurePreferenceManager.getInstance().getBoolean(KEY_FINISH_TUTORIAL)

    /**
     * Saving false stores the key rather than removing it; a read gives false either way.
     */
    fun saveIsSelectedLanguage(value: Boolean) {
        SecurePreferenceManager.getInstance().putBoolean(KEY_SELECTED_LANGUAGE, value)
    }

    fun saveIsFinishTutorial(value: Boolean) {
        SecurePreferenceManager.getInstance().putBoolean(KEY_FINISH_TUTORIAL, value)
    }

    companion object {
        private const val KEY_SELECTED_LANGUAGE = "is_selected_language"
        private const val KEY_FINISH_TUTORIAL = "is_finish_tutorial"
        private val instance = UserManager()

        fun getInstance() = instance
    }
}
