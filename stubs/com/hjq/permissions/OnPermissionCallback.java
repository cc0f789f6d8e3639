// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (the library is not served here).
package com.hjq.permissions;

import java.util.List;

/** Outcome of XXPermissions.request. */
public interface OnPermissionCallback {
    /** permissions: the granted ones; all: every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: the refused ones; never: the platform will not show its dialog for them again. */
    void onDenied(List<String> permissions, boolean never);
}
