// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (the library is not served here).
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions and reports the platform's answer. Permissions already granted are
 * reported at once; otherwise a headless fragment asks the platform and reports its result.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkPermission(p, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else if (Build.VERSION.SDK_INT < 23) {
            // Before runtime permissions a refused one can't be asked for.
            callback.onDenied(denied, true);
        } else {
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = permissions.toArray(new String[0]);
            fragment.callback = callback;
            ((Activity) context).getFragmentManager().beginTransaction()
                    .add(fragment, PermissionFragment.TAG).commitAllowingStateLoss();
        }
    }

    /** Opens the app's details page in the system settings, where its permissions can be changed. */
    public static void startPermissionActivity(Activity activity, List<String> permissions, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /** Asks the platform once when added, reports the result and removes itself. */
    public static final class PermissionFragment extends Fragment {
        static final String TAG = "XXPermissions";
        String[] permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system: the request it belonged to is gone.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    never |= !getActivity().shouldShowRequestPermissionRationale(names[i]);
                }
            }
            if (names.length == 0) {
                // The request was interrupted: nothing was granted.
                denied.addAll(Arrays.asList(permissions));
            }
            OnPermissionCallback c = callback;
            callback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                c.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                c.onDenied(denied, never);
            }
        }
    }
}
