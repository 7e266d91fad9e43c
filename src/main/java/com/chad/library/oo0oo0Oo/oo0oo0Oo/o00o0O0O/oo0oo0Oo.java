package com.chad.library.oo0oo0Oo.oo0oo0Oo.o00o0O0O;

import java.util.List;

public abstract class oo0oo0Oo<T> {

    public final int oo0oo0Oo(List<T> data, int loadMoreViewMType) {
        throw null;
    }

    public final int oooOO0O(int position) {
        throw null;
    }
}
