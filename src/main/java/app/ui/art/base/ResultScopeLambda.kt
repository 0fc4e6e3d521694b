/*
 * Runs a suspending request with shared loading bookkeeping on the owner view model. It calls
 * beginLoading, runs the block, then passes success data to onSuccess or maps the error through
 * onError. It then decrements loadingCount and clears the loading flag once the count reaches
 * zero.
 */
package app.ui.art.base

import app.feature.data.Event
import app.feature.data.Result
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the request in the owner's viewModelScope.
 */
fun BaseViewModel.launch(request: ResultScopeLambda) = viewModelScope.launch { request(this) }

class ResultScopeLambda(
        private val owner: BaseViewModel,
        private val block: suspend CoroutineScope.() -> Result<*>,
        private val onSuccess: ((Any?) -> Unit),
        private val onError: ((Exception) -> String?)
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.beginLoading()
        val result = scope.block()
        when (result) {
            is Result.Success<*> -> {
                onSuccess(result.data)
            }
            is Result.Error -> {
                onError(result.exception)?.run {
                    // A non-null message from onError is posted paired with true; returning null
                    // posts nothing.
                    owner.mutableResult.value = Event(this to true)
                }
            }
        }
        owner.loadingCount--
        if (owner.loadingCount <= 0) {
            // Clamps the count at zero so extra decrements cannot leave it negative.
            owner.loadingCount = 0
            owner.loading.value = false
        }
    }
}
