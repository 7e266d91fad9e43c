package com.telmevio.treasury;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.appcompat.app.AppCompatDialog;

public abstract class AnimatedDialog extends AppCompatDialog {
    protected ViewGroup contentLayout;
    private AnimationSet enterAnimation;
    private AnimationSet exitAnimation;

    protected boolean cancelable = true;
    protected boolean canceledOnTouchOutside = cancelable;

    public AnimatedDialog(Context context) {
        this(context, R.style.AppTheme_AlertDialog);
    }

    public AnimatedDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        enterAnimation = createEnterAnimation();
        exitAnimation = createExitAnimation();
        setExitAnimationListener();
    }

    abstract protected int getLayoutRes();
    abstract protected void initViews();

    protected AnimationSet createEnterAnimation() {
        return AnimationFactory.createEnterAnimation(getContext());
    }

    private void startEnterAnimation() {
        if (contentLayout != null && enterAnimation != null) {
            contentLayout.startAnimation(enterAnimation);
        }
    }

    protected AnimationSet createExitAnimation() {
        return AnimationFactory.createExitAnimation(getContext());
    }

    private void setExitAnimationListener() {
        if (exitAnimation != null) {
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    contentLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissDirectly();
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    private void startExitAnimation() {
        if (contentLayout != null && exitAnimation != null) {
            contentLayout.startAnimation(exitAnimation);
        } else {
            dismissDirectly();
        }
    }

    @Override
    public void dismiss() {
        startExitAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(getLayoutRes());

        if (getWindow() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
            );
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            contentLayout = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            contentLayout.setPadding(0, 0, 0, 0);

            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                View childView = contentLayout.getChildAt(i);
                childView.setClickable(true);
            }

            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelable && canceledOnTouchOutside && isShowing()) {
                        cancel();
                    }
                }
            });
        }

        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dismiss();
            }
        });

        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startEnterAnimation();
    }

    protected void dismissDirectly() {
        super.dismiss();
    }

    public void dismissNow() {
        dismissDirectly();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
        if (cancelable == false) {
            canceledOnTouchOutside = false;
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }
}
