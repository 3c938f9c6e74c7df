/*
 * Holds a java.util.Timer created on construction and an optional task; cancelTasks stops the
 * timer, then the task.
 */
package app.upnp;

import java.util.Timer;
import java.util.TimerTask;

public class TaskTimer
{
	// scheduler
	public Timer timer;
	public TimerTask task;
	public long delay;
	
	public TaskTimer()
	{
		if (timer == null) {
			timer = new Timer();
		}
	}
	
	public void cancelTasks()
	{
		if (timer != null) {
			timer.cancel();
			if (task != null) {
				task.cancel();
			}
		}
	}
	
}
