/* Stand-in for the Baidu game SDK, a sign-in and billing service that cannot be had here: only what the plug-in calls. */
package com.baidu.gamesdk;

public interface OnGameExitListener {
    void onGameExit();
}
