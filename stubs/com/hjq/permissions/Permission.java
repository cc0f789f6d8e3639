// Stand-in for XXPermissions' com.hjq.permissions.Permission (the library is not served here).
package com.hjq.permissions;

import android.Manifest;

/** Names of the runtime permissions the app asks for. */
public final class Permission {
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;

    private Permission() {
    }
}
