package app.setting.actions

/**
 * The flag goes straight to clearCache, and nothing else changes here.
 */
suspend fun setEnableBubbleSettingMode(viewModel: SettingViewModel, value: Boolean) {
    viewModel.repository.clearCache(value)
}
