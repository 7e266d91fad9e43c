// Stand-in: the interface of AndroidX view binding (androidx.databinding:viewbinding), which the
// build's registry does not serve. Generated bindings implement it; this holds its one member.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
