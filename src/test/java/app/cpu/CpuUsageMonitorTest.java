/*
 * Checks CPU usage sampling under Robolectric. Two updateCpuUsage calls are made half a second
 * apart, with the process busy-waiting between them, and the shared sampler must then hold
 * positive deltas and a process percentage no higher than the system one. Robolectric cannot run
 * the native Process.readProcFile, so a shadow reads the proc file from disk and splits its fields
 * by the format flags. It fills only the long outputs.
 */
package app.cpu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CpuUsageMonitorTest.ProcFileShadow.class)
public class CpuUsageMonitorTest {

    @Test
    public void twoSamplesGiveTheUsageOfTheLastMoment() {
        CpuUsageMonitor.updateCpuUsage(RuntimeEnvironment.getApplication());
        // 500_000_000 ns is half a second of spinning between the two samples.
        long end = System.nanoTime() + 500_000_000L;
        while (System.nanoTime() < end) { } // keep this process busy for the moment
        CpuUsageMonitor.updateCpuUsage(RuntimeEnvironment.getApplication());

        CpuSampleState state = CpuUsageMonitor.sampler;
        // Sampling must not have set the flag for the core player native library.
        assertFalse(NativeLibLoader.corePlayerLoaded);
        assertTrue(state.userDelta + state.idleDelta > 0);
        // Checks the order 0 < process percent <= system percent <= 100.
        assertTrue(state.cpuPercent > 0 && state.cpuPercent <= state.systemCpuPercent && state.systemCpuPercent <= 100);
    }

    /** Stands in for the native Process.readProcFile: space-separated fields, longs only. */
    @Implements(Process.class)
    public static class ProcFileShadow extends ShadowProcess {
        @Implementation
        protected static boolean readProcFile(String file, int[] format, String[] outStrings, long[] outLongs, float[] outFloats) {
            String text;
            try {
                // A path that cannot be read makes the shadow return false and fill nothing.
                text = new String(Files.readAllBytes(Paths.get(file)));
            } catch (Exception e) {
                return false;
            }
            int pos = 0;
            int out = 0;
            // Each format entry consumes one field. Its low bits hold the terminator character,
            // and its flags mark a parenthesised field, a long output and combining of repeated
            // terminators.
            for (int mode : format) {
                char term = (char) (mode & Process.PROC_TERM_MASK);
                // A parenthesised field runs to just past the text's last ')'. For "12 (my app)
                // S", the first field ends at the space at index 2, and the second then spans "(my
                // app)" even though it contains a space.
                int end = (mode & Process.PROC_PARENS) != 0 ? text.lastIndexOf(')') + 1 : text.indexOf(term, pos);
                if ((mode & Process.PROC_OUT_LONG) != 0) {
                    // Only long outputs are filled, in format order; string and float outputs are
                    // left untouched.
                    outLongs[out++] = Long.parseLong(text.substring(pos, end));
                }
                pos = end + 1;
                // With PROC_COMBINE, repeated terminators are skipped. In "cpu  12" (two spaces),
                // the first field ends at index 3, pos moves from 4 to 5, and the next field is
                // "12".
                while ((mode & Process.PROC_COMBINE) != 0 && text.charAt(pos) == term) {
                    pos++;
                }
            }
            return true;
        }
    }
}
