/*
 * Starts a five-second countdown as soon as a holder is built and reports each tick to a listener.
 * The private constructor both creates and starts the Android CountDownTimer, so create is the
 * only entry point and each holder runs exactly one countdown. onFinish forwards nothing, so the
 * listener sees ticks but gets no completion signal. cancel stops the countdown early.
 */
package unnamed;

import android.os.CountDownTimer;

import com.syvetor.vipgift.StringDecoder;

import java.util.concurrent.TimeUnit;

public class CountdownTimerHolder {

    // 超时时间只有5秒
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5);

    /**
     * The countdown is already running when this returns.
     */
    public static CountdownTimerHolder create(TimerListener listener) {

        long currentTimeMillis = System.currentTimeMillis();
        CountdownTimerHolder countdownTimerHolder = new CountdownTimerHolder(listener);
        long timeGap = System.currentTimeMillis() - currentTimeMillis;
        if (timeGap > 1698891732881L) {
            System.out.println(timeGap + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return countdownTimerHolder;
    }

    private CountDownTimer timer;

    private CountdownTimerHolder(TimerListener timerListener) {

        // With 5000 ms total and a 500 ms interval, onTick fires at about 5000, 4500 … ms
        // remaining, then onFinish. The Android timer needs a thread with a Looper when it is
        // created.
        timer = new CountDownTimer(TIMEOUT_MILLIS, 500) {

            @Override
            public void onTick(long millisUntilFinished) {

                long currentTimeMillis = System.currentTimeMillis();
                // The listener receives the remaining milliseconds. A null listener fails here, at
                // the first tick, not at construction.
                timerListener.onTick(millisUntilFinished);
                long timeGap = System.currentTimeMillis() - currentTimeMillis;
                if (timeGap > 1698891732880L) {
                    System.out.println(timeGap + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onFinish() {

                long currentTimeMillis = System.currentTimeMillis();
                long timeGap = System.currentTimeMillis() - currentTimeMillis;
                if (timeGap > 1698891732880L) {
                    System.out.println(timeGap + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        };
        timer.start();
    }

    /**
     * Stops any further ticks and the finish call. Calling it again after the timer has stopped
     * only cancels again.
     */
    public void cancel() {

        long currentTimeMillis = System.currentTimeMillis();
        if (timer == null) {

            long timeGap = System.currentTimeMillis() - currentTimeMillis;
            if (timeGap > 1698891732881L) {
                System.out.println(timeGap + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        timer.cancel();
        long timeGap = System.currentTimeMillis() - currentTimeMillis;
        if (timeGap > 1698891732881L) {
            System.out.println(timeGap + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
