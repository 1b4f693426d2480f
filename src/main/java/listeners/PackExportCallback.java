/*
 * Reports export progress as a percentage, the finished paths, or an error message.
 */
package listeners;

public interface PackExportCallback {
    void onProgress(int progress);

    void onComplete(String packFile, String skinPath);

    void onFailure(String message);
}
