package app.setting.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Writes the flag in the view model's scope.
 */
fun BubbleModeViewModel.setBubbleMode(value: Boolean) = viewModelScope.launch { setEnableBubbleSettingMode(this@setBubbleMode, value) }

/**
 * The flag goes straight to setBubbleEnabled, and nothing else changes here.
 */
suspend fun setEnableBubbleSettingMode(viewModel: BubbleModeViewModel, value: Boolean) {
    viewModel.repository.setBubbleEnabled(value)
}
