package com.chad.library.oo0oo0Oo.oo0oo0Oo.oO000O0O;

import com.chad.library.R;

public final class oooOO0O_2 extends oo0oo0Oo {

    @Override
    protected int o000O0o() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int oO000O0O() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int oO0OoOOO() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public int oooOO0O() {
        return R.layout.brvah_quick_view_load_more;
    }

}
