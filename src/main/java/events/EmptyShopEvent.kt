package events

typealias EmptyShopEvent = EmptyState
