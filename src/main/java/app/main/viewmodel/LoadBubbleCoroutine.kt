package app.main.viewmodel

import app.feature.data.Result
import kotlinx.coroutines.CoroutineScope

/**
 * The bubble's load as a request block for launchRequest.
 */
fun MainViewModel.loadBubbleRequest(): suspend CoroutineScope.() -> Result<Unit> = { loadBubbleCoroutine() }

internal suspend fun MainViewModel.loadBubbleCoroutine(): Result<Unit> {
    // Passes forceRefresh = false and returns the repository's Result unchanged.
    return repository.refreshData(false)
}
