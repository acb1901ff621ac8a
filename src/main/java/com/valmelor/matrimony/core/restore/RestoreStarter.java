package com.valmelor.matrimony.core.restore;

/**
 * Contract for restore operation.
 */

public interface RestoreStarter {

    /**
     * Start restoring procedure.
     */
    void startRestore(String userId, String ownerId);

}
