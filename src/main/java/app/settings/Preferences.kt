package app.settings

interface Preferences
