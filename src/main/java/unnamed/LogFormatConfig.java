/*
 * Holds immutable log formatting settings produced through Builder, which starts with thread info
 * on, two caller frames, offset zero and tag App. Each setter returns the builder for chaining.
 * build copies the current values, so later setter calls on the same builder do not change configs
 * already built.
 */
package unnamed;

/** How ConsoleLogAdapter formats a line: default tag, thread name, and how many caller frames (after an offset). */
public final class LogFormatConfig {
    final boolean threadInfoEnabled;
    final int methodCount;
    final int methodOffset;
    final String tag;

    private LogFormatConfig(Builder builder) {
        threadInfoEnabled = builder.threadInfoEnabled;
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        tag = builder.tag;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean threadInfoEnabled = true;
        /**
         * This is the depth used when setMethodCount is never called; methodOffset stays 0 as an
         * int field's default.
         */
        private int methodCount = 2;
        private int methodOffset;
        private String tag = "App";

        public Builder setThreadInfoEnabled(boolean enabled) {
            threadInfoEnabled = enabled;
            return this;
        }

        public Builder setMethodCount(int count) {
            methodCount = count;
            return this;
        }

        public Builder setMethodOffset(int offset) {
            methodOffset = offset;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogFormatConfig build() {
            return new LogFormatConfig(this);
        }
    }
}
