/*
 * Runs the same timing check for every AdListener callback. Each callback reads the wall clock
 * twice, takes the difference, and prints it with a decoded suffix to standard output only when it
 * exceeds thresholdMs. The constant threshold is the only thing the callbacks share. No call order
 * is required, and each callback measures on its own with local variables.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * 广告计时日志工具
 * 计算广告事件前后耗时，超过阈值时打印耗时日志
 */
public class AdTimingLogger implements AdListener {
    /**
     * A measured duration must strictly exceed this number of milliseconds before anything is
     * printed. The comparison is done in long, so it does not overflow.
     */
    private static final long thresholdMs = 1698891732741L;

    /**
     * The event argument is ignored, so neither the timing nor the printed text depends on it.
     */
    @Override
    public void onEvent(Object event) {
        // The two clock reads are on consecutive lines with no work between them, so duration is
        // only the gap between the reads. Because System.currentTimeMillis follows the wall clock,
        // an adjustment between the reads can make the difference negative, and a negative value
        // never passes the check.
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        // The comparison is strict, so a duration exactly equal to thresholdMs prints nothing.
        if (duration > thresholdMs) {
            // The long is converted to text before the decoded string is concatenated, so each
            // printed line starts with the number of milliseconds.
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > thresholdMs) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > thresholdMs) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String reason) {
        // The reason argument is not used in the timing or in the printed line.
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > thresholdMs) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > thresholdMs) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onAdShowFailed() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > thresholdMs) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onAdShowed() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > thresholdMs) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onRewardFinish() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > thresholdMs) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > thresholdMs) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onStimulateSuccess() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > thresholdMs) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onVideoFinish() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > thresholdMs) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
