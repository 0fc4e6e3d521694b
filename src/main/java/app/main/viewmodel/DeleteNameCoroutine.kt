package app.main.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Deletes the name in the view model's scope.
 */
fun MainViewModel.deleteName(name: String) = viewModelScope.launch { deleteNameCoroutine(name) }

internal suspend fun MainViewModel.deleteNameCoroutine(name: String) {
    // Suspends until the repository call returns; callable only from a coroutine.
    repository.deleteName(name)
}
