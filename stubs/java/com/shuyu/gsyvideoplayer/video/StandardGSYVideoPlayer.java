// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer): the standard
// player of the base stand-in; the start button marks it playing (the cover hides), nothing decodes.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    protected boolean mPlaying;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlaying) {
                    onVideoPause();
                } else {
                    startPlayLogic();
                }
            }
        });
    }

    /** Marks the player playing: the cover hides and the button shows pause. */
    public void startPlayLogic() {
        mPlaying = true;
        mThumbImageViewLayout.setVisibility(GONE);
        mStartButton.setImageResource(android.R.drawable.ic_media_pause);
        GSYVideoManager.instance().setPlayer(this);
    }

    public void onVideoPause() {
        mPlaying = false;
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * This does nothing, so a paused player stays paused, while the library resumes playback here.
     */
    public void onVideoResume() {
    }

    public void release() {
        mPlaying = false;
        mThumbImageViewLayout.setVisibility(VISIBLE);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
    }
}
