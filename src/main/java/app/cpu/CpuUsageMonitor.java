/*
 * Samples CPU load into one static CpuSampleState that updateCpuUsage creates on first use and
 * reuses on later calls. Each call reads system-wide and process tick counters through a reflected
 * static method, turns their change since the stored baselines into a system share and a process
 * share, and stores the new readings as the next baselines. On API 24 and up with a non-null
 * context, it then reads per-core usage from HardwarePropertiesManager and, once that path has a
 * baseline and its total has grown, overwrites cpuPercent with a device-wide figure. Exceptions
 * from either source are caught and leave earlier values in place, and loading the class first
 * loads the core player native libraries.
 */
package app.cpu;

import android.content.Context;
import android.os.CpuUsageInfo;
import android.os.Environment;
import android.os.HardwarePropertiesManager;

import java.io.File;
import java.lang.reflect.Method;

public class CpuUsageMonitor {
    /**
     * Used by all calls; the reflected proc path and the HardwarePropertiesManager path both keep
     * their baselines and results in this one object.
     */
    public static CpuSampleState sampler;

    static {
        // Runs once when the class initialises, so the core player libraries are requested before
        // any sampling; NativeLibLoader returns early if an earlier load already succeeded.
        NativeLibLoader.loadCorePlayer();
        new File(Environment.getExternalStorageDirectory(), "AlivcData");
    }

    public static void updateCpuUsage(Context context) {
        if (context != null) {
            context.getApplicationContext();
        }
        if (sampler == null) {
            sampler = new CpuSampleState();
        }
        CpuSampleState state = sampler;
        Method readProcFile = state.readProcFileMethod;
        // 通过反射读取 /proc/stat 与进程 stat，用两次采样的差值计算占用率
        if (readProcFile != null && state.processStatPath != null) {
            try {
                // The reflected call fills systemStatValues and processStatValues in place, and
                // they are read only after it returns true. A false result here returns at once
                // and so also skips the HardwarePropertiesManager step, while an exception falls
                // through to it.
                if (!(Boolean) readProcFile.invoke(null, "/proc/stat", CpuSampleState.SYSTEM_STAT_FORMAT, null, state.systemStatValues, null)) {
                    return;
                }
                if ((Boolean) readProcFile.invoke(null, state.processStatPath, CpuSampleState.PROCESS_STAT_FORMAT, null, state.processStatValues, null)) {
                    // Only indices 2 and 3 of the process values are used, as the process user and
                    // system ticks.
                    long processUserTime = state.processStatValues[2];
                    state.processUserTime = processUserTime;
                    long processSystemTime = state.processStatValues[3];
                    state.processSystemTime = processSystemTime;
                    // If either process counter went backwards since the last sample, both process
                    // deltas become 0 rather than negative, so the process share computed below is
                    // 0.
                    if (processUserTime >= state.lastProcessUserTime && processSystemTime >= state.lastProcessSystemTime) {
                        state.processUserDelta = (int) (processUserTime - state.lastProcessUserTime);
                        state.processSystemDelta = (int) (processSystemTime - state.lastProcessSystemTime);
                    } else {
                        state.processUserDelta = 0;
                        state.processSystemDelta = 0;
                    }
                    // Indices 0 and 1 are summed as user time, and 2 to 6 are taken as system,
                    // idle, iowait, irq and softirq, all as cumulative ticks.
                    long userTime = state.systemStatValues[0] + state.systemStatValues[1];
                    long systemTime = state.systemStatValues[2];
                    long idleTime = state.systemStatValues[3];
                    long ioWaitTime = state.systemStatValues[4];
                    long irqTime = state.systemStatValues[5];
                    long[] systemValues = state.systemStatValues;
                    long softIrqTime = systemValues[6];
                    // If any counter went backwards, all six deltas are zeroed and both
                    // percentages keep their previous values. The baselines are still replaced
                    // below, so the next sample measures from these readings.
                    if (userTime >= state.lastUserTime && systemTime >= state.lastSystemTime && ioWaitTime >= state.lastIoWaitTime
                            && irqTime >= state.lastIrqTime && softIrqTime >= state.lastSoftIrqTime && idleTime >= state.lastIdleTime) {
                        state.userDelta = (int) (userTime - state.lastUserTime);
                        state.systemDelta = (int) (systemTime - state.lastSystemTime);
                        state.ioWaitDelta = (int) (ioWaitTime - state.lastIoWaitTime);
                        state.irqDelta = (int) (irqTime - state.lastIrqTime);
                        state.softIrqDelta = (int) (softIrqTime - state.lastSoftIrqTime);
                        state.idleDelta = (int) (idleTime - state.lastIdleTime);
                        long totalDelta = state.userDelta + state.systemDelta + state.ioWaitDelta
                                + state.irqDelta + state.softIrqDelta + state.idleDelta;
                        // The total must exceed one tick before dividing. Example: deltas user 30,
                        // system 10, iowait 5, irq 0, softirq 5 and idle 150 give a total of 200
                        // and a system share of (30 + 10) * 100 / 200 = 20; process deltas 8 and 2
                        // give 10 * 100 / 200 = 5. Iowait, irq and softirq count toward the total
                        // but not toward the system share.
                        if (totalDelta > 1L) {
                            int processPercent = Math.abs((int) ((state.processUserDelta + state.processSystemDelta) * 100 / totalDelta));
                            state.systemCpuPercent = Math.abs((int) ((state.userDelta + state.systemDelta) * 100 / totalDelta));
                            state.cpuPercent = processPercent;
                            if (state.systemCpuPercent > 100) {
                                state.systemCpuPercent = 100;
                            }
                            // The process share is capped at the system share, which is itself
                            // capped at 100.
                            if (state.cpuPercent > state.systemCpuPercent) {
                                state.cpuPercent = state.systemCpuPercent;
                            }
                        }
                    } else {
                        state.userDelta = 0;
                        state.systemDelta = 0;
                        state.ioWaitDelta = 0;
                        state.irqDelta = 0;
                        state.softIrqDelta = 0;
                        state.idleDelta = 0;
                    }
                    state.lastProcessUserTime = state.processUserTime;
                    state.lastProcessSystemTime = state.processSystemTime;
                    state.lastUserTime = userTime;
                    state.lastSystemTime = systemTime;
                    state.lastIoWaitTime = ioWaitTime;
                    state.lastIrqTime = irqTime;
                    state.lastSoftIrqTime = softIrqTime;
                    state.lastIdleTime = idleTime;
                }
            } catch (Exception e) {
                // 读取失败时跳过本次采样
            }
        }
        // API 24 及以上：用 HardwarePropertiesManager 的 CPU 占用覆盖结果
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N && context != null) {
            try {
                HardwarePropertiesManager hardwarePropertiesManager = (HardwarePropertiesManager) context.getSystemService(Context.HARDWARE_PROPERTIES_SERVICE);
                if (hardwarePropertiesManager != null) {
                    CpuUsageInfo[] cpuUsageInfo = hardwarePropertiesManager.getCpuUsages();
                    long activeTime = 0;
                    long totalTime = 0;
                    for (CpuUsageInfo c : cpuUsageInfo) {
                        activeTime += c.getActive();
                        totalTime += c.getTotal();
                    }
                    // The first reading only seeds the baselines, because lastTotalTime must
                    // already be positive. After that, active 500 to 560 and total 1000 to 1200
                    // give 60 * 100 / 200 = 30, which replaces the value computed from the proc
                    // counters.
                    if (totalTime > sampler.lastTotalTime && sampler.lastTotalTime > 0) {
                        sampler.cpuPercent = (int) ((activeTime - sampler.lastActiveTime) * 100 / (totalTime - sampler.lastTotalTime));
                    }
                    sampler.lastActiveTime = activeTime;
                    sampler.lastTotalTime = totalTime;
                }
            } catch (Exception e) {
                // 忽略系统 API 读取失败的情况
            }
        }
    }
}
