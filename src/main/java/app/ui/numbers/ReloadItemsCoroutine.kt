package app.ui.numbers

import app.ui.base.ads.ListItem

internal suspend fun NumbersViewModel.reloadItemsCoroutine() {
    // An empty query falls back to all ten digits, so suggestions still load.
    val newQuery = if (query.isEmpty()) "0123456789" else query
    mutableItems.value =
            repository.searchSuggestions(newQuery).map { item -> ListItem.Data(item) }
}
