// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding artifact is not served here).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** What every generated *Binding class implements: access to the inflated layout's root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
