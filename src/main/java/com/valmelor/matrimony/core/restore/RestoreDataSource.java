package com.valmelor.matrimony.core.restore;

/**
 * Source of the restore request. Failures are reported back through the error callback.
 */
public interface RestoreDataSource {

    /**
     * Restore users data from server.
     * @param userId        User's id.
     * @param ownerId       Owner's id.
     * @param errorCallback Error callback.
     */
    void restore(String userId, String ownerId, RestoreErrorCallback errorCallback);

}
