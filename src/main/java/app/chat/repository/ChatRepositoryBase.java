/*
 * Empty abstract base type in the chat repository package, declaring no members.
 */
package app.chat.repository;

public abstract class ChatRepositoryBase {
}
