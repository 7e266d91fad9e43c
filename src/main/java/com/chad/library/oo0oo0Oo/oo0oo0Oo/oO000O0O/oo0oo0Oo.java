package com.chad.library.oo0oo0Oo.oo0oo0Oo.oO000O0O;

import com.chad.library.oo0oo0Oo.oo0oo0Oo.oooOO0O_2;

public abstract class oo0oo0Oo {

    private int oo0oo0Oo = 1;
    private boolean oooOO0O = false;

    public abstract int oooOO0O();

    public void oo0oo0Oo(oooOO0O_2 holder) {
        switch (oo0oo0Oo) {
            case 1:
                oOO00O0O(holder, false);
                oooO0ooO(holder, false);
                break;
            case 2:
                oOO00O0O(holder, true);
                oooO0ooO(holder, false);
                break;
            case 3:
                oOO00O0O(holder, false);
                oooO0ooO(holder, true);
                break;
            case 4:
                oOO00O0O(holder, false);
                oooO0ooO(holder, false);
                OooO0O0(holder, true);
                return;
            default:
                return;
        }
        OooO0O0(holder, false);
    }

    private void OooO0O0(oooOO0O_2 holder, boolean visible) {
        int viewId = oO0OoOOO();
        if (viewId != 0) {
            holder.O000O(viewId, visible);
        }
    }

    private void oOO00O0O(oooOO0O_2 holder, boolean visible) {
        holder.O000O(o000O0o(), visible);
    }

    private void oooO0ooO(oooOO0O_2 holder, boolean visible) {
        holder.O000O(oO000O0O(), visible);
    }

    protected abstract int o000O0o();

    protected abstract int oO000O0O();

    protected abstract int oO0OoOOO();

    public int o00o0O0O() {
        return oo0oo0Oo;
    }

    public void oO0Oo0oo(int status) {
        this.oo0oo0Oo = status;
    }

    public final boolean oO0o0O0o() {
        if (oO0OoOOO() == 0) {
            return true;
        }
        return oooOO0O;
    }

}
