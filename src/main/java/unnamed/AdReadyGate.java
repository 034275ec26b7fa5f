/*
 * Coordinates ad loading across string keys through one app-wide instance, held in a lazy holder
 * class. Callers mark a key as loading, ask to run a task for a key, and later release the key.
 * The three async entry points post their work through MainThreadPoster rather than running it
 * inline. A task runs at once when no key is loading or its own key is loading, and otherwise
 * waits until the last key is released. Separately, a ready flag is stored and pushed to
 * registered listeners.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 总可用——readyListener：让业务方监听ad是否ready
 * 单个ad加载——acquireKey：标记正在加载的key
 * 广告加载——runOrQueue：有其他key正在加载时，将需要执行的内容存入等待队列，等待key全部释放后执行
 * 单个ad加载完成——releaseKey：key全部释放后执行等待队列（执行完成会自动清理队列）
 */
public class AdReadyGate {

	//待处理广告投放
	private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
	//总可用：是否可以申请获取广告内容
	private boolean ready;
	//正在加载广告的key
	private final List<String> activeKeys = new CopyOnWriteArrayList<>();
	//总可用的回调监听
	private final List<AdCallback<Boolean>> readyListeners = new CopyOnWriteArrayList<>();

	public static AdReadyGate getInstance() {
		return SingletonHolder.instance;
	}

	private static class SingletonHolder {
		private static final AdReadyGate instance = new AdReadyGate();
	}

	public void releaseKeyAsync(String key) {
		MainThreadPoster.post(() -> this.releaseKey(key), false);
	}
	/**
	 * Releasing a key that was never acquired changes nothing in the list. The queue is still
	 * drained if the list is empty, so releasing "b" with no active keys runs every waiting task.
	 */
	private void releaseKey(String key) {
		activeKeys.remove(key);
		//当前列表为空（当前没有正在加载广告的），执行等待队列里的等待内容（runnable）
		if (activeKeys.isEmpty()) {
			for (Runnable task : pendingTasks) {
				StringDecoder.decode(new byte[]{}, new byte[]{});
				StringDecoder.decode(new byte[]{}, new byte[]{});
				//无特殊案列，直接run
				task.run();
			}
			// The clear comes only after the loop has run every queued task, so each task runs
			// once and is not replayed on a later release.
			pendingTasks.clear();
		}

	}

	//请求获取广告(请求的runnable)，没有正在加载的key或key本身正在加载时直接执行，否则存入等待队列
	public void requestRun(String key, Runnable task) {
		MainThreadPoster.post(() -> this.runOrQueue(key, task), false);
	}
	/**
	 * With "a" active, a request for "a" runs now, while a request for "b" waits until "a" is
	 * released.
	 */
	private void runOrQueue(String key, Runnable task) {
		//列表为空或key正在加载，直接run
		if (activeKeys.isEmpty() || activeKeys.contains(key)) {
			task.run();
		} else {
			//其他key正在加载
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
			//存入等待队列，用于广告加载后执行
			pendingTasks.add(task);
		}
	}

	public void acquireKeyAsync(String key) {
		MainThreadPoster.post(() -> this.acquireKey(key), false);
	}
	/**
	 * A null key is ignored, so it never blocks requests. A repeated acquire is a no-op, so a
	 * single release frees the key.
	 */
	private void acquireKey(String key) {
		//key不为空且不在列表中时加入，同一key只存一次
		if (key != null) {
			if (activeKeys.contains(key)) {
				return;
			}
			activeKeys.add(key);
		}
	}
	//总可用：是否可以申请广告
	public boolean isReady() {
		return ready;
	}

	public void addReadyListener(AdCallback<Boolean> listener) {
		if (listener != null){
			readyListeners.add(listener);
		}
	}

	public void removeReadyListener(AdCallback<Boolean> listener) {
		if (listener != null){
			readyListeners.remove(listener);
		}
	}

	//总可用：改变ready状态，然后执行可用回调
	public void setReady(boolean ready) {
		this.ready = ready;
		for (AdCallback<Boolean> listener : readyListeners) {
			listener.onResult(this.ready);
		}
	}

	private AdReadyGate() {
	}
}
