/*
 * Checks a load-more footer and an alpha entrance animation under Robolectric. The first test
 * inflates the footer's own layout, drives it through each status and reads back which of its
 * three child views are visible. The second takes the first animator from an alpha-in animation
 * and seeks it to both ends to read the view's alpha.
 */
package com.chad.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreViewTest {

    @Test
    public void eachStatusShowsItsView() {
        SimpleLoadMoreView loadMore = new SimpleLoadMoreView();
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(loadMore.getLayoutId(), null);
        BaseViewHolder holder = new BaseViewHolder(view);
        // status -> loading, fail, end
        int[][] expected = {{1, 0, 0, 0}, {2, 1, 0, 0}, {3, 0, 1, 0}, {4, 0, 0, 1}};
        for (int[] row : expected) {
            loadMore.setLoadMoreStatus(row[0]);
            // convert runs before every read so the holder's views reflect the status just set;
            // the same holder and view are reused across all four rows.
            loadMore.convert(holder);
            assertArrayEquals("status " + row[0], new int[]{row[1], row[2], row[3]}, new int[]{
                    shown(view, R.id.load_more_loading_view),
                    shown(view, R.id.load_more_load_fail_view),
                    shown(view, R.id.load_more_load_end_view)});
        }
    }

    /**
     * Turns a child's visibility into 1 or 0 so a whole row compares as one int array; INVISIBLE
     * and GONE both count as 0.
     */
    private static int shown(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
    }

    @Test
    public void alphaInAnimatesFromItsStartValue() {
        View view = new View(RuntimeEnvironment.getApplication());
        Animator[] animators = new AlphaInAnimation(0.3f).getAnimators(view);
        ObjectAnimator alpha = (ObjectAnimator) animators[0];
        assertEquals("alpha", alpha.getPropertyName());
        // Seeking to 0 and then to the full duration pins the view's alpha at the constructor's
        // start value 0.3 and at the end value 1, within 0.001.
        alpha.setCurrentPlayTime(0);
        assertEquals(0.3f, view.getAlpha(), 0.001f);
        alpha.setCurrentPlayTime(alpha.getDuration());
        assertEquals(1f, view.getAlpha(), 0.001f);
    }
}
