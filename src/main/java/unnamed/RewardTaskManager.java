/*
 * Coordinates a one-time reward claim that needs two inputs, a pending value given to
 * updatePendingValue and a trigger from dispatchPending, and whichever of the two arrives second
 * decides the outcome. If dispatch comes first and finds no value (0), it sets waiting and starts
 * a five-second timer. A later value cancels that timer and then either reports no gift (-1) or
 * requests a reward. A reward request runs through the Syh provider, and the record it returns is
 * posted through SignedRequestClient. Every path ends by posting a sticky ad-show event and
 * telling the gift provider the result or the timeout.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.settings.SyhCallback;
import com.syvetor.basis.componentprovider.settings.SyhRequest;
import com.syvetor.basis.componentprovider.flags.bean.RewardRecord;
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.main.debug.InformationEdit;
import com.syvetor.vipgift.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RewardTaskManager {
    private static volatile RewardTaskManager instance;

    // 表示没有可处理的值
    public static final long NO_VALUE = -1L;

    /**
     * 0 means no value has arrived yet, -1 means there is nothing to process, and any other value
     * is passed to requestReward.
     */
    private final AtomicLong pendingValue = new AtomicLong(0L);

    /**
     * Set only when dispatchPending finds 0. It is cleared by updatePendingValue or onTimeout,
     * whichever runs first, so that one of them finishes the pending dispatch.
     */
    private AtomicBoolean waiting = new AtomicBoolean(false);

    /**
     * Stays null until the first isEligible call and is then kept for the singleton's lifetime, so
     * later changes to the token or the reward flag are not seen.
     */
    private Boolean eligibleCache;

    /**
     * Holds the current provider request. The success callback reads it when it fires, not when
     * the request is created.
     */
    public SyhRequest request;

    /**
     * Handle to the single five-second timer; cancelTimer disposes it.
     */
    private Disposable timerSubscription;

    private RewardTaskManager() {
    }

    /**
     * Double-checked locking on a volatile field, so only one instance is created across threads.
     */
    public static RewardTaskManager getInstance() {
        if (instance == null) {
            synchronized (RewardTaskManager.class) {
                if (instance == null) {
                    instance = new RewardTaskManager();
                }
            }
        }
        return instance;
    }

    // ==================== 外部调用入口 ====================

    /**
     * 判断当前是否满足领取条件，结果在首次判断后缓存
     */
    public boolean isEligible() {
        // Example: an eligible user who is not always eligible, has an empty token and has no
        // reward recorded caches true; the same user with a token caches false.
        if (eligibleCache == null) {
            if (!DeviceUtils.getInstance().isEligibleUser()) {
                eligibleCache = false;
            } else {
                if(DeviceUtils.getInstance().isAlwaysEligible()){
                    eligibleCache = true;
                }else {
                    if (TextUtils.isEmpty(ComponentManager.ComponentExecutorProvider.getInstance().getAccountProvider().getToken()) && !DeviceUtils.getInstance().hasReceivedReward()) {
                        eligibleCache = true;
                    } else {
                        eligibleCache = false;
                    }
                }
            }
        }
        return eligibleCache;
    }

    /**
     * 更新 pendingValue；若正在等待，则直接执行后续处理
     *
     * @param valueIn 待处理的值，-1 表示无后续处理
     */
    public void updatePendingValue(long valueIn) {
        // A dispatch is already waiting on a timer, so this value completes it right away instead
        // of being stored.
        if (waiting.get()) {
            waiting.set(false);
            cancelTimer();

            if (valueIn == -1L) {
                // 无后续处理
                notifyResult(false, false);
            } else {
                // 请求奖励
                requestReward(valueIn);
            }
        } else {
            // Nothing is waiting, so the value is kept for the next dispatchPending; a newer call
            // overwrites an older one.
            pendingValue.set(valueIn);
        }
    }

    /**
     * 检查 pendingValue 并执行后续调度
     */
    public void dispatchPending() {
        if (isEligible()) {
            long val = pendingValue.get();
            // Example: with no earlier updatePendingValue the value is still 0, so this waits up
            // to five seconds; a stored 42 skips the wait and calls requestReward(42).
            if (val == 0L) {
                waiting.set(true);
                startWaitTimer();
            } else if (val == -1L) {
                waiting.set(false);
                notifyResult(false, false);
            } else {
                waiting.set(false);
                requestReward(val);
            }
        } else {
            waiting.set(false);
            notifyResult(false, false);
        }
    }

    // ==================== 内部逻辑 ====================

    /**
     * 发起奖励请求，优先尝试调试输入的值
     */
    private void requestReward(long value) {
        // In debug builds a numeric value typed into InformationEdit is submitted directly and the
        // provider request is skipped.
        if (trySubmitLocal()) {
            return;
        }

        // Drops any earlier request first, so only one request and one callback are live at a
        // time.
        cancelRequest();

        SyhRequestBean bean = new SyhRequestBean();
        bean.setContext(AppContextHolder.getContext());
        bean.setValue(String.valueOf(value));

        request = ComponentManager.ComponentExecutorProvider.getInstance().getSyhProvider().createRequest(bean);
        request.setCallback(new SyhCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                RewardRecord data;
                // cancelRequest can clear the field before this callback runs; that case and an
                // empty result are both reported as a task with no gift.
                if (request == null) {
                    notifyResult(true, false);
                    return;
                }
                data = request.getResult();
                if (data == null) {
                    notifyResult(true, false);
                    return;
                }

                submitRecord(data);
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                notifyResult(true, false);
            }
        });
        request.start();
    }

    /**
     * 提交奖励记录到服务端
     */
    private void submitRecord(RewardRecord rewardRecord) {
        try {
            JSONObject body = new JSONObject();
            // Copies four values from the record into the JSON body, using keys produced by
            // StringDecoder.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardRecord.getBaseValue());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardRecord.getRewardValue());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardRecord.getAmount());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardRecord.getCount());
            SignedRequestClient.getInstance().post(body, response -> {
                onSubmitSuccess(rewardRecord, response);
            }, error -> {
                onRequestError(error);
            });
        } catch (Exception e) {
            // Any failure while building the body is reported the same way as a failed request.
            e.printStackTrace();
            notifyResult(true, false);
        }
    }

    // ==================== 工具方法 ====================

    private void startWaitTimer() {
        // Emits once after 5000 ms on the io scheduler and then calls onTimeout.
        timerSubscription = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onTimeout);
    }

    public void cancelTimer() {
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
    }

    /**
     * sendGiftTask is true on every path that went through a request and false when there was
     * nothing to request; hasGift is true only after a successful submission.
     */
    private void notifyResult(boolean sendGiftTask, boolean hasGift) {
        postAdShow(hasGift);
        ComponentManager.ComponentExecutorProvider.getInstance().getGiftProvider().onGiftResult(sendGiftTask, hasGift);

    }

    private void cancelRequest() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    private void postAdShow(boolean show) {
        AdShowSubscriber event = new AdShowSubscriber(show);
        ComponentManager.ComponentExecutorProvider.getInstance().getAdProvider().updateAdState();
        EventBus.getDefault().postSticky(event);
    }

    private boolean trySubmitLocal() {
        if (DebugUtils.isDebug()) {
            String code = InformationEdit.getInputValue();
            // The input must be non-empty, must differ from the decoded string and must parse as a
            // double; otherwise the normal request is used.
            if (!TextUtils.isEmpty(code) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                RewardRecord rewardRecord = new RewardRecord();
                rewardRecord.setRewardValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                rewardRecord.setRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
                rewardRecord.setCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    rewardRecord.setAmount(Double.parseDouble(code));
                } catch (NumberFormatException e) {
                    return false;
                }
                submitRecord(rewardRecord);
                return true;
            }
        }
        return false;
    }

    /**
     * Clears waiting so that a later updatePendingValue stores its value instead of acting on a
     * finished wait.
     */
    private void onTimeout(Long t) throws Exception {
        waiting.set(false);
        onNoGift();
    }

    private void onNoGift() {
        postAdShow(false);
        // A timeout is reported through onGiftTimeout rather than onGiftResult.
        ComponentManager.ComponentExecutorProvider.getInstance().getGiftProvider().onGiftTimeout();
    }

    // ==================== 回调逻辑 ====================

    private void onSubmitSuccess(RewardRecord record, JSONObject data) {
        // Records the reward on the device, so a fresh eligibility check would fail; the value
        // already cached in eligibleCache does not change.
        DeviceUtils.getInstance().setReceivedReward(true);
        DeviceUtils.getInstance().saveRewardValue(String.valueOf(record.getRewardValue()));
        notifyResult(true, true);
    }

    private void onRequestError(VolleyError error) {
        notifyResult(true, false);
    }
}
