package app.ui.detail

import app.feature.data.Result
import kotlinx.coroutines.CoroutineScope

/**
 * The splash load as a request block for launchRequest.
 */
fun loadAllDataRequest(viewModel: DetailViewModel): suspend CoroutineScope.() -> Result<Unit> = { loadAllData(viewModel) }

/**
 * Always forces a refresh with true and returns the repository's Result unchanged.
 */
suspend fun loadAllData(viewModel: DetailViewModel): Result<Unit> {
    return viewModel.repository.refreshData(true)
}
