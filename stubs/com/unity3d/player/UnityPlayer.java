// Stand-in for the Unity engine's player: no engine runs here, so a message to the game is printed.
package com.unity3d.player;

public class UnityPlayer {
    /**
     * Prints one line naming the game object, the method and the message.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage " + gameObject + "." + method + ": " + message);
    }
}
