/*
 * Drives the three views of a list's load-more row from one status field. convert passes a flag
 * for each view to holder.setGone according to the status, and subclasses supply the layout and
 * view ids.
 */
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    /**
     * Starts at 1, where convert passes false for all three views.
     */
    private int loadMoreStatus = 1;
    private boolean loadMoreEndGone = false;

    public abstract int getLayoutId();

    public void convert(BaseViewHolder holder) {
        // Statuses 1 to 3 leave the switch and then pass false for the end view. Status 4 passes
        // true for the end view and returns. Any other value returns without touching a view.
        switch (loadMoreStatus) {
            case 1:
                visibleLoading(holder, false);
                visibleLoadFail(holder, false);
                break;
            case 2:
                visibleLoading(holder, true);
                visibleLoadFail(holder, false);
                break;
            case 3:
                visibleLoading(holder, false);
                visibleLoadFail(holder, true);
                break;
            case 4:
                visibleLoading(holder, false);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, true);
                return;
            default:
                return;
        }
        visibleLoadEnd(holder, false);
    }

    private void visibleLoadEnd(BaseViewHolder holder, boolean visible) {
        int viewId = getLoadEndViewId();
        // An id of 0 means the subclass has no end view, so it is skipped.
        if (viewId != 0) {
            holder.setGone(viewId, visible);
        }
    }

    private void visibleLoading(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadingViewId(), visible);
    }

    private void visibleLoadFail(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadFailViewId(), visible);
    }

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void setLoadMoreStatus(int status) {
        this.loadMoreStatus = status;
    }

    public final boolean isLoadEndMoreGone() {
        // Without an end view the result is true, whatever loadMoreEndGone holds.
        if (getLoadEndViewId() == 0) {
            return true;
        }
        return loadMoreEndGone;
    }

}
