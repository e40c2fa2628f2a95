package app.settings

interface Preferences {
    /** The shop the user picked, as JSON; null when none. */
    var selectedShop: String?

    /** The last terms page address the backend gave. */
    var termsUrl: String?
}
