/*
 * Standard GSY player with a quality switcher. setUp with a list of SwitchVideoModel stores the
 * sources, loads the first and shows its name on a label at the bottom-left. Tapping the label
 * opens SwitchVideoTypeDialog; picking a different entry loads that URL and restarts playback if
 * it was playing. mSourcePosition tracks the selected entry across these calls. Leaving full
 * screen is reported through OnQuitFullListener.
 */
package com.zenbeno.honghong.edu.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zenbeno.honghong.edu.bean.home.SwitchVideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程视频播放器：封面、清晰度切换（标准/高清/超清），退出全屏时通知页面
 */
public class SpeedVideo extends StandardGSYVideoPlayer {

    public interface OnQuitFullListener {
        void onQuitFullListener();
    }

    /**
     * Sources in the order the dialog lists them; mSourcePosition indexes into this list.
     */
    private List<SwitchVideoModel> mUrlList = new ArrayList<>();
    private int mSourcePosition = 0;
    private TextView mSwitchSize;
    private OnQuitFullListener mOnQuitFullListener;

    public SpeedVideo(Context context) {
        this(context, null);
    }

    public SpeedVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwitchSize = new TextView(context);
        mSwitchSize.setTextColor(Color.WHITE);
        mSwitchSize.setPadding(20, 10, 20, 10);
        mSwitchSize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSwitchDialog();
            }
        });
        // Added after the player's own children, so it is drawn on top of them.
        addView(mSwitchSize, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        mUrlList = url;
        // Each new list starts again at its first source.
        mSourcePosition = 0;
        // With no sources nothing is loaded and false is returned.
        if (url.isEmpty()) {
            return false;
        }
        mSwitchSize.setText(url.get(0).getName());
        // Loads the first source through the parent's single-URL setUp.
        return setUp(url.get(0).getUrl(), cacheWithPlay, title);
    }

    public void loadCoverImage(String url, int res) {
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide is given the application context, so the load isn't tied to an activity's
        // lifecycle.
        Glide.with(getContext().getApplicationContext()).load(url).into(cover);
        setThumbImageView(cover);
    }

    private void showSwitchDialog() {
        SwitchVideoTypeDialog dialog = new SwitchVideoTypeDialog(getContext());
        dialog.initList(mUrlList, new SwitchVideoTypeDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking the current entry again does nothing, so playback isn't interrupted.
                if (position == mSourcePosition) {
                    return;
                }
                mSourcePosition = position;
                mSwitchSize.setText(mUrlList.get(position).getName());
                // Reuses the cache flag and title from the last setUp.
                setUp(mUrlList.get(position).getUrl(), mCache, mTitle);
                // Only restarts if it was playing; otherwise the new source waits for the user to
                // press play.
                if (mPlaying) {
                    startPlayLogic();
                }
            }
        });
        dialog.show();
    }

    public void setOnQuitFullListener(OnQuitFullListener listener) {
        mOnQuitFullListener = listener;
    }

    @Override
    protected void clearFullscreenLayout() {
        // Captured before super runs, so the listener is told only when this call really leaves
        // full screen.
        boolean full = isIfCurrentIsFullscreen();
        super.clearFullscreenLayout();
        if (full && mOnQuitFullListener != null) {
            mOnQuitFullListener.onQuitFullListener();
        }
    }
}
