// Stand-in: the view holder of the list library whose load-more view the first commit carries.
// The library is not served under this name; this holds only the member that view calls.
package com.chad.library.oo0oo0Oo.oo0oo0Oo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class oooOO0O_2 extends RecyclerView.ViewHolder {

    public oooOO0O_2(View view) {
        super(view);
    }

    /** Shows the view with this id when visible is true, else hides it (GONE). */
    public oooOO0O_2 O000O(int viewId, boolean visible) {
        itemView.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
