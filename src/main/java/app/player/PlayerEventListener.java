/*
 * Callback that receives a player event name, a message and an integer status.
 */
package app.player;

public interface PlayerEventListener {
    void onPlayerEvent(String event, String msg, int status);
}
