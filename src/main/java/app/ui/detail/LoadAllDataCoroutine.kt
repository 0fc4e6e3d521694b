package app.ui.detail

import app.feature.data.Result

/**
 * Always forces a refresh with true and returns the repository's Result unchanged.
 */
suspend fun loadAllData(viewModel: SplashViewModel): Result<Unit> {
    return viewModel.repository.refreshData(true)
}
