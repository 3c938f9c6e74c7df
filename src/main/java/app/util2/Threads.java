package app.util2;

import android.os.Handler;
import android.os.Looper;

public class Threads
{
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	
	// runs the task on the main thread
	public static void post(Runnable task) {
		MAIN.post(task);
	}
}
