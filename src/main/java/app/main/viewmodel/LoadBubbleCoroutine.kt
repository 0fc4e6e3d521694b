package app.main.viewmodel

import app.feature.data.Result

internal suspend fun MainViewModel.loadBubbleCoroutine(): Result<Unit> {
    // Passes forceRefresh = false and returns the repository's Result unchanged.
    return repository.refreshData(forceRefresh = false)
}
