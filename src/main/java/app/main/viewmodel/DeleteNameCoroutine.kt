package app.main.viewmodel

internal suspend fun MainViewModel.deleteNameCoroutine(name: String) {
    // Suspends until the repository call returns; callable only from a coroutine.
    repository.deleteText(name)
}
