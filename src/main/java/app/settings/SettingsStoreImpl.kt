package app.settings

import android.content.Context

class SettingsStoreImpl(context: Context) : Preferences
