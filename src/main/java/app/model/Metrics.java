/*
 * Holds one immutable ratio, which the no-argument constructor fixes at zero.
 */
package app.model;

public class Metrics {
    public final float ratio;

    public Metrics() {
        this.ratio = 0;
    }
}
