/*
 * Keeps a running per-day total of ad eCPM values and an ARPU figure derived from it, saved as
 * JSON in MMKV so the totals survive restarts. A loader report goes from reportLoaderEcpm through
 * reportEcpm and postEcpm, which wraps the double in a BigDecimal and hands it straight to
 * updateEcpm on the same thread. Holding the write lock, updateEcpm resets the totals when the
 * saved day is not today, adds the value, recomputes ARPU, may notify the caller's price callback,
 * and then writes the whole state back. The single instance is built on first use through a holder
 * class, and its constructor restores the last saved state.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.utils.MmkvFactory;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AccumulativeEcpmTracker implements AdPriceProvider {

	/**
	 * Receives the eCPM as a BigDecimal; postEcpm calls it on the calling thread before returning.
	 */
	public interface EcpmCallback {

		void onEcpm(BigDecimal callback);
	}

	private static final String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

	private static final String ecpmKey = StringDecoder.decode(new byte[] {}, new byte[] {});

	private static final String lastDateKey = StringDecoder.decode(new byte[] {}, new byte[] {});

	private static final String stateKey = StringDecoder.decode(new byte[] {}, new byte[] {});

	/**
	 * The write lock covers the whole read, change and save sequence in updateEcpm, so two reports
	 * cannot interleave their increments or their stored JSON.
	 */
	private final ReadWriteLock lock = new ReentrantReadWriteLock();

	private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.getDefault());

	private final MMKV storage = MmkvFactory.create(StringDecoder.decode(new byte[] {}, new byte[] {}));

	/**
	 * Number of shows counted since the totals were last reset for a new day.
	 */
	private int currentShowCount = 0;

	private BigDecimal accumulativeEcpm;

	/**
	 * The last ARPU computed; updateEcpm compares each new value against it to decide whether the
	 * callback fires.
	 */
	private BigDecimal accumulativeArpu;

	/**
	 * Formatted date of the last update; an empty or different value makes updateEcpm start again
	 * from zero.
	 */
	private String cacheDay;

	private static class InstanceHolder {

		private static final AccumulativeEcpmTracker INSTANCE = new AccumulativeEcpmTracker();

	}

	private AccumulativeEcpmTracker() {

		// Restores the saved count and totals. The totals are parsed with new BigDecimal(String),
		// so a saved record must hold both numeric strings.
		String stateJson = storage.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
		if (!TextUtils.isEmpty(stateJson)) {
			StatsJson statsJson = JSON.parseObject(stateJson, StatsJson.class);
			if (statsJson != null) {
				currentShowCount = statsJson.currentAdShowCount;
				accumulativeEcpm = new BigDecimal(statsJson.accumulativeEcpm);
				accumulativeArpu = new BigDecimal(statsJson.accumulativeArpu);
				cacheDay = statsJson.cacheDay;
			}
		}
		// These zero fallbacks cover the cases where nothing was stored or parsing returned null.
		if (accumulativeEcpm == null) {
			accumulativeEcpm = new BigDecimal(0);
		}

		if (accumulativeArpu == null) {
			accumulativeArpu = new BigDecimal(0);
		}

	}

	// 每次展示  能获取到的ecpm   累加  累次  以便算ARPU
	private void updateEcpm(String pid, AdPriceProvider.Callback2 callback, BigDecimal value) {

		long startTime = System.currentTimeMillis();
		lock.writeLock().lock();
		try {
			{
				LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + pid);
				LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + value);
			}
			// A missing or old day resets the count and both totals before the new value is added,
			// so the totals only cover today's shows.
			if (!isSameDay(cacheDay)) {
				currentShowCount = 0;
				accumulativeEcpm = new BigDecimal(0);
				accumulativeArpu = new BigDecimal(0);
			}

			{
				LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + currentShowCount);
				LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + accumulativeEcpm.toString());
				LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + accumulativeArpu.toString());
			}
			currentShowCount = currentShowCount + 1;
			accumulativeEcpm = accumulativeEcpm.add(value);

			{
				LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + currentShowCount);
				LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + accumulativeEcpm.toString());
			}

			// ARPU = 累计 ecpm * 100 / 1000,保留三位小数向上取整
			BigDecimal localArpu = accumulativeEcpm.multiply(BigDecimal.valueOf(100L))
					.divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
			// For example, an accumulated 12.3456 becomes 1234.56 / 1000 = 1.23456, which rounds
			// up to 1.235 at three decimals.
			LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {})
					+ localArpu.toString());

			// The callback is offered only when isFirstShowToday is true and ARPU has changed. For
			// example, a move from 0.000 to 1.235 fires it, while a later show adding 0 leaves
			// 1.235 unchanged and stays silent.
			if (isFirstShowToday()) {
				LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));

				if (localArpu.compareTo(accumulativeArpu) != 0) {

					LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));

					// A null callback is allowed; the state is still updated and saved.
					if (callback != null)
						callback.onPrice(localArpu.toString());
				}
			} else {
				LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));

			// Stored after the comparison, so the next call compares against this result.
			accumulativeArpu = localArpu;

			// Stamping today's date here keeps the next isSameDay check true until the date
			// changes.
			cacheDay = dateFormat.format(System.currentTimeMillis());

			// Numbers are saved as BigDecimal strings, so no precision is lost when the
			// constructor parses them back.
			String stateJson = StatsJson.serialize(currentShowCount, accumulativeEcpm.toString(), accumulativeArpu.toString(), cacheDay);
			storage.putString(stateKey, stateJson);

		} finally {
			// Unlocking in finally releases the lock even if storage or JSON serialization throws.
			lock.writeLock().unlock();
			long needTime = System.currentTimeMillis() - startTime;
			if (needTime > 1698891732860L) {
				System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}
	}

	/**
	 * The first call loads the holder class, which runs the constructor and its restore from
	 * storage.
	 */
	public static AccumulativeEcpmTracker getInstance() {
		long startTime = System.currentTimeMillis();
		AccumulativeEcpmTracker result = InstanceHolder.INSTANCE;
		long needTime = System.currentTimeMillis() - startTime;
		if (needTime > 1698891732860L) {
			System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	/**
	 * Runs synchronously: postEcpm calls the lambda before returning, so updateEcpm has finished
	 * when this method returns.
	 */
	private void reportEcpm(String positionId, double ecpm, AdPriceProvider.Callback2 callback) {

		long startTime = System.currentTimeMillis();
		postEcpm(ecpm, (value) -> {

			updateEcpm(positionId, callback, value);
		});

		long needTime = System.currentTimeMillis() - startTime;
		if (needTime > 1698891732860L) {
			System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * 判断跟缓存的时间是不是同一天
	 */
	private boolean isSameDay(String lastDate) {
		long startTime = System.currentTimeMillis();
		// A missing day counts as a different day, which forces a reset on the first update.
		if (TextUtils.isEmpty(lastDate)) {
			long needTime = System.currentTimeMillis() - startTime;
			if (needTime > 1698891732860L) {
				System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return false;
		}
		// Compares formatted strings, so the day boundary follows dateFormat's pattern, default
		// locale and default time zone.
		boolean result = lastDate.equals(dateFormat.format(System.currentTimeMillis()));
		long needTime = System.currentTimeMillis() - startTime;
		if (needTime > 1698891732860L) {
			System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	/**
	 * 缓存中没有日期时写入今天的日期并返回 true;
	 * 否则缓存日期与今天同一天=true,不同天=false
	 */
	private boolean isFirstShowToday() {
		long startTime = System.currentTimeMillis();
		// Reads a date kept under its own key, separate from cacheDay in the state JSON. It is
		// written only when absent, so later calls just compare it with today.
		String cacheDate = storage.getString(lastDateKey, null);

		if (TextUtils.isEmpty(cacheDate)) {
			storage.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));
			long needTime = System.currentTimeMillis() - startTime;
			if (needTime > 1698891732860L) {
				System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return true;
		}

		boolean result = cacheDate.equals(dateFormat.format(System.currentTimeMillis()));
		long needTime = System.currentTimeMillis() - startTime;
		if (needTime > 1698891732860L) {
			System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	/**
	 * Returns ARPU as last computed. The day reset happens only inside updateEcpm, so after the
	 * date changes this keeps the previous figure until the next report.
	 */
	public BigDecimal getAccumulativeArpu() {
		long startTime = System.currentTimeMillis();
		BigDecimal result = accumulativeArpu;
		long needTime = System.currentTimeMillis() - startTime;
		if (needTime > 1698891732860L) {
			System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	/**
	 * Does no work besides the timing check, and the callback is never called.
	 */
	@Override
	public void prepare(AdPriceProvider.Callback2 callback) {
		long startTime = System.currentTimeMillis();
		long needTime = System.currentTimeMillis() - startTime;
		if (needTime > 1698891732860L) {
			System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * A null loader is ignored; otherwise its position id and eCPM go into the update path.
	 */
	@Override
	public void reportLoaderEcpm(AdLoader loader, AdPriceProvider.Callback2 callback) {
		long startTime = System.currentTimeMillis();
		if (loader == null) {
			long needTime = System.currentTimeMillis() - startTime;
			if (needTime > 1698891732860L) {
				System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return;
		}
		reportEcpm(loader.getPositionId(), loader.getEcpm(), callback);
		long needTime = System.currentTimeMillis() - startTime;
		if (needTime > 1698891732860L) {
			System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Always returns the fixed limit of 10.
	 */
	@Override
	public int getMaxShowCount() {
		long startTime = System.currentTimeMillis();
		long needTime = System.currentTimeMillis() - startTime;
		if (needTime > 1698891732860L) {
			System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return 10;
	}

	/**
	 * 将 ecpm 转为 BigDecimal 后交给回调
	 */
	public void postEcpm(double ecpm, final EcpmCallback callback) {
		long startTime = System.currentTimeMillis();
		// BigDecimal.valueOf uses the double's canonical string form, so 1.1 becomes exactly 1.1
		// rather than its binary expansion. A null callback throws a NullPointerException here.
		callback.onEcpm(BigDecimal.valueOf(ecpm));
		long needTime = System.currentTimeMillis() - startTime;
		if (needTime > 1698891732860L) {
			System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Flat JSON shape of the saved state. The JSONField names fix the stored keys apart from the
	 * Java field names, so renaming a field keeps old data readable.
	 */
	private static class StatsJson {

		@JSONField(name = "currentAdShowCount")
		public int currentAdShowCount;

		@JSONField(name = "accumulativeEcpm")
		public String accumulativeEcpm;

		@JSONField(name = "accumulativeARPU")
		public String accumulativeArpu;

		@JSONField(name = "cacheDayARPU")
		public String cacheDay;

		/**
		 * Fills a fresh record from values the caller has already turned into strings and
		 * serializes it with fastjson.
		 */
		public static String serialize(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu, String cacheDay) {
			long startTime = System.currentTimeMillis();
			StatsJson statsJson = new StatsJson();
			statsJson.currentAdShowCount = currentAdShowCount;
			statsJson.accumulativeEcpm = accumulativeEcpm;
			statsJson.accumulativeArpu = accumulativeArpu;
			statsJson.cacheDay = cacheDay;
			String result = JSON.toJSONString(statsJson);
			long needTime = System.currentTimeMillis() - startTime;
			if (needTime > 1698891732860L) {
				System.out.println(needTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return result;
		}
	}

}
