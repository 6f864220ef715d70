/*
 * Result of a PermissionUtil request: granted lists every requested permission, denied lists only
 * the refused ones.
 */
package base.permissions.core;

import java.util.List;

public interface PermissionCallback {

    // all: every requested permission was granted.
    void onGranted(List<String> permissions, boolean all);

    // never: the user chose not to be asked again, so only the settings page can grant it now.
    void onDenied(List<String> permissions, boolean never);
}
