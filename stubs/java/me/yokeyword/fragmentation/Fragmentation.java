// Stand-in for Fragmentation (me.yokeyword:fragmentationx), not served here: the global settings
// installed through Fragmentation.builder().
package me.yokeyword.fragmentation;

public final class Fragmentation {
    static Fragmentation settings = new Fragmentation(new FragmentationBuilder());

    /** Debug: transactions committed after the state is saved throw; otherwise they are allowed. */
    final boolean debug;

    private Fragmentation(FragmentationBuilder builder) {
        debug = builder.debug;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public static final class FragmentationBuilder {
        boolean debug;

        /** Only NONE (0), the mode the app sets, is supported: no floating stack view. */
        public FragmentationBuilder stackViewMode(int mode) {
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Fragmentation install() {
            settings = new Fragmentation(this);
            return settings;
        }
    }
}
