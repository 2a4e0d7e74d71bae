// Stand-in for SmartRefreshLayout 1.x: a frame around one scrolling view. Pulling down while the content is at its
// top asks for a refresh, pulling up while it is at its bottom asks for more; autoRefresh asks for a refresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private OnRefreshLoadMoreListener listener;
    private float downY;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public boolean autoRefresh() {
        post(this::refresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private void refresh() {
        if (listener != null && !refreshing && !loading) {
            refreshing = true;
            listener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (listener != null && !loading && !refreshing) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    private int pull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View content = getChildAt(0);
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A release past the touch slop at the top or bottom starts the request at once, with no
        // header or footer shown, unlike the library, which needs the pull to pass its header or
        // footer height.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(ev);
            if (pull > 0) {
                refresh();
            } else if (pull < 0) {
                loadMore();
            }
        }
        return true;
    }
}
