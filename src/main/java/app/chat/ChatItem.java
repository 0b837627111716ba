/*
 * Contract for chat entries tied to a message: each one exposes that message's id.
 */
package app.chat;

public interface ChatItem {
   String getMessageId();
}
