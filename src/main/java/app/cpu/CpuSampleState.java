/*
 * Holds the buffers and running values for CPU sampling through Process.readProcFile, which is
 * reached by reflection. The two format arrays tell that method how to split /proc/stat and
 * /proc/<pid>/stat. Each output buffer has exactly as many slots as its format has PROC_OUT_LONG
 * entries. The other public fields are left for sampling code to fill between reads.
 */
package app.cpu;

import android.os.Process;

import java.lang.reflect.Method;

public class CpuSampleState {
    // /proc/stat "cpu" line: user, nice, system, idle, iowait, irq, softirq
    public static final int[] SYSTEM_STAT_FORMAT = {
            Process.PROC_SPACE_TERM | Process.PROC_COMBINE,
            Process.PROC_SPACE_TERM | Process.PROC_OUT_LONG,
            Process.PROC_SPACE_TERM | Process.PROC_OUT_LONG,
            Process.PROC_SPACE_TERM | Process.PROC_OUT_LONG,
            Process.PROC_SPACE_TERM | Process.PROC_OUT_LONG,
            Process.PROC_SPACE_TERM | Process.PROC_OUT_LONG,
            Process.PROC_SPACE_TERM | Process.PROC_OUT_LONG,
            Process.PROC_SPACE_TERM | Process.PROC_OUT_LONG,
    };
    // /proc/<pid>/stat: minflt (10), majflt (12), utime (14), stime (15)
    public static final int[] PROCESS_STAT_FORMAT = {
            Process.PROC_SPACE_TERM,
            Process.PROC_SPACE_TERM | Process.PROC_PARENS,
            Process.PROC_SPACE_TERM,
            Process.PROC_SPACE_TERM,
            Process.PROC_SPACE_TERM,
            Process.PROC_SPACE_TERM,
            Process.PROC_SPACE_TERM,
            Process.PROC_SPACE_TERM,
            Process.PROC_SPACE_TERM,
            Process.PROC_SPACE_TERM | Process.PROC_OUT_LONG,
            Process.PROC_SPACE_TERM,
            Process.PROC_SPACE_TERM | Process.PROC_OUT_LONG,
            Process.PROC_SPACE_TERM,
            Process.PROC_SPACE_TERM | Process.PROC_OUT_LONG,
            Process.PROC_SPACE_TERM | Process.PROC_OUT_LONG,
    };

    // hidden Process.readProcFile(String, int[], String[], long[], float[])
    public Method readProcFileMethod;
    /**
     * Defaults to the calling process; it is public and non-final, so another process's stat path
     * can be set.
     */
    public String processStatPath = "/proc/self/stat";
    /**
     * Seven slots match the seven PROC_OUT_LONG entries of SYSTEM_STAT_FORMAT; its first entry has
     * no output flag and only steps past the "cpu" label, with PROC_COMBINE merging the spaces
     * after it.
     */
    public final long[] systemStatValues = new long[7];
    /**
     * Four slots match the four PROC_OUT_LONG entries of PROCESS_STAT_FORMAT, filled in format
     * order: minflt, majflt, utime, stime.
     */
    public final long[] processStatValues = new long[4];

    public long processUserTime;
    public long processSystemTime;
    public long lastProcessUserTime;
    public long lastProcessSystemTime;
    public int processUserDelta;
    public int processSystemDelta;

    public long lastUserTime;
    public long lastSystemTime;
    public long lastIoWaitTime;
    public long lastIrqTime;
    public long lastSoftIrqTime;
    public long lastIdleTime;
    public int userDelta;
    public int systemDelta;
    public int ioWaitDelta;
    public int irqDelta;
    public int softIrqDelta;
    public int idleDelta;

    public long lastActiveTime;
    public long lastTotalTime;

    public int systemCpuPercent;
    public int cpuPercent;

    public CpuSampleState() {
        try {
            // getMethod finds only public methods; readProcFile is hidden from the SDK, so the
            // lookup can fail on some platform versions.
            readProcFileMethod = Process.class.getMethod("readProcFile",
                    String.class, int[].class, String[].class, long[].class, float[].class);
        } catch (NoSuchMethodException e) {
            // With a null method no /proc file can be read, so users of this state must check it
            // before invoking.
            readProcFileMethod = null;
        }
    }
}
