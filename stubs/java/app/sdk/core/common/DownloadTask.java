// Stand-in for JCore (not served): JCore's named task: runs execute() on a thread named after the task.
package app.sdk.core.common;

public abstract class DownloadTask implements Runnable {
    public String threadName;

    public abstract void execute();

    @Override
    public final void run() {
        if (threadName != null) Thread.currentThread().setName(threadName);
        execute();
    }
}
