package app.metro.loyalty

import app.model.LoyaltyStatus

/** A loyalty status, and whether it came from the device's cache instead of the server. */
data class LoyaltyCard(val fromCache: Boolean, val status: LoyaltyStatus)
