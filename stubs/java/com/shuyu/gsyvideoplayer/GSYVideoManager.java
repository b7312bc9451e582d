// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): knows the player now
// playing and the one in full screen; the stand-in caches nothing.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private WeakReference<GSYBaseVideoPlayer> fullPlayer = new WeakReference<>(null);
    private WeakReference<StandardGSYVideoPlayer> player = new WeakReference<>(null);

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Stand-in bookkeeping: set by the player entering (or, with null, leaving) full screen. */
    public void setFullPlayer(GSYBaseVideoPlayer full) {
        fullPlayer = new WeakReference<>(full);
    }

    /** Stand-in bookkeeping: set by the player that starts playing. */
    public void setPlayer(StandardGSYVideoPlayer playing) {
        player = new WeakReference<>(playing);
    }

    /** Leaves full screen: true if a player was full screen. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer full = INSTANCE.fullPlayer.get();
        if (full == null || !full.isIfCurrentIsFullscreen()) {
            return false;
        }
        INSTANCE.fullPlayer = new WeakReference<>(null);
        full.backFromFull();
        return true;
    }

    public static void onPause() {
        StandardGSYVideoPlayer playing = INSTANCE.player.get();
        if (playing != null) {
            playing.onVideoPause();
        }
    }

    public static void onResume() {
        StandardGSYVideoPlayer playing = INSTANCE.player.get();
        if (playing != null) {
            playing.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer playing = INSTANCE.player.get();
        if (playing != null) {
            playing.release();
        }
        INSTANCE.player = new WeakReference<>(null);
    }

    /**
     * This deletes nothing, unlike the library, which clears its default video cache folder.
     */
    public void clearAllDefaultCache(Context context) {
    }
}
