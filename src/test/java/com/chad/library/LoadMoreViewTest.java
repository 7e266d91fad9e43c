package com.chad.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.chad.library.oo0oo0Oo.oo0oo0Oo.oooOO0O_2;
import com.chad.library.oo0oo0Oo.oo0oo0Oo.oO0OoOOO.oo0oo0Oo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreViewTest {

    @Test
    public void eachStatusShowsItsView() {
        com.chad.library.oo0oo0Oo.oo0oo0Oo.oO000O0O.oooOO0O_2 loadMore =
                new com.chad.library.oo0oo0Oo.oo0oo0Oo.oO000O0O.oooOO0O_2();
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(loadMore.oooOO0O(), null);
        oooOO0O_2 holder = new oooOO0O_2(view);
        // status -> loading, fail, end
        int[][] expected = {{1, 0, 0, 0}, {2, 1, 0, 0}, {3, 0, 1, 0}, {4, 0, 0, 1}};
        for (int[] row : expected) {
            loadMore.oO0Oo0oo(row[0]);
            loadMore.oo0oo0Oo(holder);
            assertArrayEquals("status " + row[0], new int[]{row[1], row[2], row[3]}, new int[]{
                    shown(view, R.id.load_more_loading_view),
                    shown(view, R.id.load_more_load_fail_view),
                    shown(view, R.id.load_more_load_end_view)});
        }
    }

    private static int shown(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
    }

    @Test
    public void alphaInAnimatesFromItsStartValue() {
        View view = new View(RuntimeEnvironment.getApplication());
        Animator[] animators = new oo0oo0Oo(0.3f).oo0oo0Oo(view);
        ObjectAnimator alpha = (ObjectAnimator) animators[0];
        assertEquals("alpha", alpha.getPropertyName());
        alpha.setCurrentPlayTime(0);
        assertEquals(0.3f, view.getAlpha(), 0.001f);
        alpha.setCurrentPlayTime(alpha.getDuration());
        assertEquals(1f, view.getAlpha(), 0.001f);
    }
}
