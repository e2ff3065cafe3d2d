package com.share.healthyproject.ui.circle.aliyunlistplayer.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.aliyunplayerbase.view.refresh.AlivcSwipeRefreshLayout;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.GsonUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.circle.aliyunlistplayer.adapter.PagerLayoutManager;
import com.share.healthyproject.ui.circle.aliyunlistplayer.adapter.VideoCoverAdapter;
import com.share.healthyproject.ui.circle.bean.VideoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.circle.CircleRepository;
import listener.OnViewPagerListener;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.HttpResult;

/**
 * Full-screen vertical video feed: one cover per page, swiped like a pager, with one player whose
 * picture, progress bar, author, title, like and view counts move onto the page on screen.
 * Each video's URL is registered under a uid, and the correlation table maps a list index to its
 * uid. Pulling above the first page and reaching the last page are reported to the
 * OnRefreshDataListener; the caller ends either with finishLoading.
 */
public class AliyunListPlayerView extends FrameLayout {

    /**
     * Asks the owner for data: onRefresh when pulled above the first video, onLoadMore when the
     * last video is on screen.
     */
    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }

    private RecyclerViewEmptySupport recyclerView;
    private AlivcSwipeRefreshLayout refreshView;
    private PagerLayoutManager layoutManager;
    private VideoCoverAdapter adapter;

    /** The player's page: picture, progress, author, title, like and view counts. */
    private View playerPage;
    private TextureView textureView;
    private SeekBar seekBar;
    private TextView tvCurrentDuration;
    private TextView tvDuration;
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvIdentify;
    private TextView tvLikeCount;
    private TextView tvViewCount;
    private ImageView imgLike;
    private ImageView ivPlayIcon;
    private SimpleDraweeView sdvHead;

    private AliPlayer player;
    private Surface surface;
    private final Map<String, String> urlsByUid = new HashMap<>();
    private SparseArray<String> correlationTable = new SparseArray<>();
    private List<VideoBean> videoList;
    private OnRefreshDataListener onRefreshDataListener;

    /** Index of the video on screen, -1 before the first page is laid out. */
    private int currentPosition = -1;
    /** True while a load-more is outstanding, so the last page asks only once. */
    private boolean loadingData;
    /** Paused by a tap on the picture; only another tap resumes. */
    private boolean pausedByUser;
    private boolean onBackground;
    private boolean seeking;

    public AliyunListPlayerView(@NonNull Context context) {
        super(context);
        init();
    }

    public AliyunListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AliyunListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_list_player_recyclerview, this, true);
        refreshView = findViewById(R.id.refresh_view);
        recyclerView = findViewById(R.id.list_player_recyclerview);
        recyclerView.setEmptyView(findViewById(R.id.rl_empty_view));
        layoutManager = new PagerLayoutManager(getContext());
        layoutManager.setItemPrefetchEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoCoverAdapter(getContext());
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            if (onRefreshDataListener != null) {
                onRefreshDataListener.onRefresh();
            }
        });
        refreshView.setOnRefreshListener(() -> {
            if (onRefreshDataListener != null) {
                onRefreshDataListener.onRefresh();
            } else {
                refreshView.setRefreshing(false);
            }
        });
        initPlayerPage();
        initPlayer();
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // The first page is played once its layout pass is over and its holder can be found.
                post(() -> {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                        startPlay(position);
                    }
                });
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                if (position != currentPosition) {
                    startPlay(position);
                }
                if (isBottom && !loadingData && onRefreshDataListener != null) {
                    loadingData = true;
                    onRefreshDataListener.onLoadMore();
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
                if (position == currentPosition) {
                    stopPlay();
                }
            }
        });
    }

    private void initPlayerPage() {
        playerPage = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_player_view, this, false);
        textureView = playerPage.findViewById(R.id.list_player_textureview);
        seekBar = playerPage.findViewById(R.id.video_seekbar);
        tvCurrentDuration = playerPage.findViewById(R.id.tv_current_duration);
        tvDuration = playerPage.findViewById(R.id.tv_duration);
        tvTitle = playerPage.findViewById(R.id.tv_title);
        tvName = playerPage.findViewById(R.id.tv_name);
        tvIdentify = playerPage.findViewById(R.id.tv_identify);
        tvLikeCount = playerPage.findViewById(R.id.tv_like_count);
        tvViewCount = playerPage.findViewById(R.id.tv_view_count);
        imgLike = playerPage.findViewById(R.id.img_like);
        ivPlayIcon = playerPage.findViewById(R.id.iv_play_icon);
        sdvHead = playerPage.findViewById(R.id.sdv_head);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                player.setSurface(null);
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
            }
        });
        // A tap on the picture pauses or resumes; the play icon shows while paused.
        playerPage.setOnClickListener(v -> {
            if (pausedByUser) {
                pausedByUser = false;
                ivPlayIcon.setVisibility(GONE);
                player.start();
            } else {
                pausedByUser = true;
                ivPlayIcon.setVisibility(VISIBLE);
                player.pause();
            }
        });
        imgLike.setOnClickListener(v -> likeCurrentVideo());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    tvCurrentDuration.setText(TimeFormater.formatMs(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seeking = false;
                player.seekTo(bar.getProgress());
            }
        });
    }

    private void initPlayer() {
        player = AliPlayerFactory.createAliPlayer(getContext());
        player.setOnPreparedListener(() -> {
            long duration = player.getDuration();
            seekBar.setMax((int) duration);
            tvDuration.setText(TimeFormater.formatMs(duration));
            if (onBackground || pausedByUser) {
                player.pause();
            }
        });
        player.setOnInfoListener(info -> {
            if (info.getCode() == InfoCode.CurrentPosition && !seeking) {
                seekBar.setProgress((int) info.getExtraValue());
                tvCurrentDuration.setText(TimeFormater.formatMs(info.getExtraValue()));
            }
        });
    }

    /**
     * Moves the player onto the page at position and plays that video's URL, counting one view.
     */
    private void startPlay(int position) {
        if (videoList == null || position < 0 || position >= videoList.size()) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (!(holder instanceof VideoCoverAdapter.CoverViewHolder)) {
            return;
        }
        currentPosition = position;
        pausedByUser = false;
        ivPlayIcon.setVisibility(GONE);
        ViewGroup parent = (ViewGroup) playerPage.getParent();
        if (parent != null) {
            parent.removeView(playerPage);
        }
        ((VideoCoverAdapter.CoverViewHolder) holder).getRootView().addView(playerPage);

        VideoBean video = videoList.get(position);
        bindVideo(video);
        seekBar.setProgress(0);
        tvCurrentDuration.setText(TimeFormater.formatMs(0));

        String url = urlsByUid.get(correlationTable.get(position));
        if (url == null) {
            url = video.getPlayUrl();
        }
        UrlSource source = new UrlSource();
        source.setUri(url);
        player.stop();
        player.setDataSource(source);
        player.setAutoPlay(!onBackground);
        player.prepare();
        countView(video);
    }

    private void stopPlay() {
        // Nothing is on screen until the next page is selected, which then starts again.
        currentPosition = -1;
        player.stop();
        ViewGroup parent = (ViewGroup) playerPage.getParent();
        if (parent != null) {
            parent.removeView(playerPage);
        }
    }

    private void bindVideo(VideoBean video) {
        tvTitle.setText(video.getTitle());
        tvName.setText(video.getLecturerName());
        tvIdentify.setText(video.getDoctorTitle());
        sdvHead.setImageURI(video.getHeadUrl());
        tvLikeCount.setText(String.valueOf(video.getLikes()));
        tvViewCount.setText(String.valueOf(video.getViews()));
        imgLike.setImageResource(video.getLike() == 0 ? R.drawable.ic_video_no_like : R.drawable.ic_video_like);
    }

    /** Counts one view of the video on the server and on screen. */
    private void countView(VideoBean video) {
        CircleRepository.addVideoView(video.getId(), new ApiDisposableObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                if (result.isOk()) {
                    video.setViews(video.getViews() + 1);
                    if (getCurrentVideoBean() == video) {
                        tvViewCount.setText(String.valueOf(video.getViews()));
                    }
                    Messenger.getDefault().send(GsonUtils.toJson(video), "VIDEO_LIST");
                }
            }
        });
    }

    /**
     * Flips the like of the video on screen (1 liked, 0 not), with the count one up or down, and
     * tells the video list the new state.
     */
    private void likeCurrentVideo() {
        VideoBean video = getCurrentVideoBean();
        if (video == null) {
            return;
        }
        int like = video.getLike() == 1 ? 0 : 1;
        CircleRepository.likeVideo(video.getId(), like, new ApiDisposableObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                if (result.isOk()) {
                    video.setLike(like);
                    video.setLikes(like == 1 ? video.getLikes() + 1 : video.getLikes() - 1);
                    if (getCurrentVideoBean() == video) {
                        bindVideo(video);
                    }
                    Messenger.getDefault().send(GsonUtils.toJson(video), "VIDEO_LIST");
                }
            }
        });
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.onRefreshDataListener = listener;
    }

    /**
     * Shows videos starting at position. The list is kept, and later pages are added to it.
     */
    public void setData(List<VideoBean> videos, int position) {
        this.videoList = videos;
        adapter.setVideos(videos);
        adapter.notifyDataSetChanged();
        currentPosition = -1;
        recyclerView.scrollToPosition(position);
    }

    /** Appends a page of videos behind the ones shown. */
    public void addMoreData(List<VideoBean> videos) {
        if (videoList == null) {
            setData(videos, 0);
            return;
        }
        adapter.appendVideos(videos);
    }

    /** Registers a video URL under its uid. */
    public void addUrl(String url, String uid) {
        urlsByUid.put(uid, url);
    }

    public SparseArray<String> getCorrelationTable() {
        return correlationTable;
    }

    public void setCorrelationTable(SparseArray<String> correlationTable) {
        this.correlationTable = correlationTable;
    }

    /** Ends a refresh or load-more. */
    public void finishLoading() {
        loadingData = false;
        refreshView.setRefreshing(false);
    }

    /** Plays on unless the user paused or the page is in the background. */
    public void resumePlay() {
        if (!pausedByUser && !onBackground) {
            player.start();
        }
    }

    /** Pauses while in the background and plays on when back, unless the user paused. */
    public void setOnBackground(boolean onBackground) {
        this.onBackground = onBackground;
        if (onBackground) {
            player.pause();
        } else {
            resumePlay();
        }
    }

    @Nullable
    public VideoBean getCurrentVideoBean() {
        if (videoList == null || currentPosition < 0 || currentPosition >= videoList.size()) {
            return null;
        }
        return videoList.get(currentPosition);
    }

    public void destroy() {
        player.stop();
        player.release();
        urlsByUid.clear();
    }
}
