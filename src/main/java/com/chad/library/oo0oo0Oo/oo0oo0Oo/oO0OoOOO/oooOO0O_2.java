package com.chad.library.oo0oo0Oo.oo0oo0Oo.oO0OoOOO;

import android.animation.Animator;
import android.view.View;

public interface oooOO0O_2 {

    Animator[] oo0oo0Oo(View view);
}
