/*
 * Contract for the reboot countdown: remaining time, shutdown, pause and resume.
 */
package me.ralvevel.core.api.manager;

public interface IRebootManager {

    long getTimeLeftBeforeReboot();

    void startShutdown();

    void pauseReboot();

    void resumeReboot();

    boolean isRebootPaused();

}
