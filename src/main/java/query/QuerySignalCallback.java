package query;

/**
 * Told when one query signal request has finished, with its query or its error.
 */
public interface QuerySignalCallback {
    void onSuccess(String adUnitId, String query);

    void onFailure(String error);
}
