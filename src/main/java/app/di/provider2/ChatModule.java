/*
 * Empty module object held and null-checked by the chat-related providers.
 */
package app.di.provider2;

public final class ChatModule {
}
