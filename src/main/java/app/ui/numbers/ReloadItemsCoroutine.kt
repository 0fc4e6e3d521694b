/*
 * Maps the repository's styled digits for the current query into list data items and posts them to
 * mutableItems.
 */
package app.ui.numbers

import androidx.lifecycle.viewModelScope
import app.ui.base.ads.ListItem
import kotlinx.coroutines.launch

/**
 * Reloads the items in the view model's scope.
 */
fun NumbersViewModel.reloadItems() = viewModelScope.launch { reloadItemsCoroutine() }

internal suspend fun NumbersViewModel.reloadItemsCoroutine() {
    // An empty query falls back to all ten digits.
    val newQuery = if (query.isEmpty()) "0123456789" else query
    mutableItems.value =
            repository.styleDigits(newQuery).map { item -> ListItem.Data(item) }
}
