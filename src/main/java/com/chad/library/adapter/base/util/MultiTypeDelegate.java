/*
 * Declares two final lookups for lists of T: a view type for each position and a layout id for
 * each view type.
 */
package com.chad.library.adapter.base.util;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

    public final int getDefItemViewType(List<T> data, int position) {
        throw null;
    }

    public final int getLayoutId(int viewType) {
        throw null;
    }
}
