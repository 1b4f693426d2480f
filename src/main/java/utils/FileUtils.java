/*
 * Static helpers for deleting a file tree, showing a short toast, and opening an app's store page.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

public final class FileUtils {
    // Deletes a file, or a folder with everything in it.
    public static void deleteRecursively(File file) {
        // listFiles returns null for a plain file or an unreadable folder, so recursion stops
        // there and only that entry is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // Children go first because a folder has to be empty before it can be removed. The boolean
        // result of delete is ignored.
        file.delete();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // Opens the store page of the package.
    public static void openPackage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // This flag lets the intent start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
