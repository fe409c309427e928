/*
 * Wraps AppOpsManager calls available only from Android M, returning neutral results on older
 * devices.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class PermissionOps {

  public static String toAppOp(String permission) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ? AppOpsManager.permissionToOp(permission) : null;
  }

  /**
   * Below API 23 reports MODE_IGNORED without touching the system service.
   */
  public static int noteProxyAppOp(Context context, String op, String proxiedPackageName) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ? context.getSystemService(AppOpsManager.class)
        .noteProxyOp(op, proxiedPackageName) : AppOpsManager.MODE_IGNORED;
  }

}
