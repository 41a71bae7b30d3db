package com.gallarex.project.helpers;

/**
 * Told when a screen should load its data again.
 */
public interface RefreshListener {
    /**
     * No argument is passed, so each implementation must hold whatever it needs to reload.
     */
    void onRefresh();
}
