/*
 * Provider whose get builds a new MainViewModel from a Context and a ChatRepository. Each is
 * pulled from its own injected provider on every call, so each call returns a separate view model
 * instance.
 */
package app.main.viewmodel;

import android.content.Context;

import app.chat.repository.ChatRepository;

import javax.inject.Provider;

public final class AssistantController_Factory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ChatRepository> repositoryProvider;

    public AssistantController_Factory(Provider<Context> contextProvider, Provider<ChatRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        ChatRepository chatRepository = this.repositoryProvider.get();
        return new MainViewModel(context, chatRepository);
    }
}
