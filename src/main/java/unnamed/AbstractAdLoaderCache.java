/*
 * Keeps a size-capped set of ad loaders behind a read-write lock. tryAdd compares the unlocked
 * count with maxSize, asks the main thread to load the loader, and then inserts it under the write
 * lock. remove deletes a loader by equality or, failing that, by matching session and position
 * ids. Every method prints its elapsed milliseconds only when they exceed a fixed threshold, and
 * maxSize starts at zero, so every add is rejected until setMaxSize raises it.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * @brief 广告加载器缓存基类
 * 
 * 该抽象类实现了AdLoaderCache接口，提供了带读写锁的广告加载器缓存管理和通用缓存操作。
 * 
 * 使用辅助类：
 * - LogUtils: 日志工具类
 * - ThreadUtils2: 线程工具类
 */
abstract class AbstractAdLoaderCache implements AdLoaderCache {

    /** 日志输出的场景键，用于标识缓存所属的广告场景 */
    protected String sceneKey;
    
    /** 缓存的最大大小限制，达到此大小将拒绝添加新加载器 */
    protected int maxSize;
    
    /** 存储广告加载器的集合 */
    protected Set<AdLoader> loaders = new HashSet<>();
    
    /** 读写锁，用于保证多线程环境下的线程安全操作 */
    protected final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * 构造函数，默认构造函数，用于继承类初始化
     */
    public AbstractAdLoaderCache() {

    }

    /**
     * 移除重复的广告加载器
     * 
     * 根据sessionId和positionId的组合来识别重复的加载器，
     * 并将第一个匹配项从缓存中移除。
     * 
     * @param loader 待检查重复的广告加载器
     */
    private void removeDuplicate(AdLoader loader) {
        // Only remove calls this, and only while holding the write lock, so the walk cannot
        // interleave with tryAdd's insert.
        long start = System.currentTimeMillis();
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            // equals is called on the cached loader's ids, so a cached loader with a null session
            // or position id throws NullPointerException, while a null id on the argument just
            // fails the match.
            AdLoader existingLoader = iterator.next();
            // 比较sessionId和positionId来判断是否为重复的加载器
            if (existingLoader.getSessionId().equals(loader.getSessionId())
                    && existingLoader.getPositionId().equals(loader.getPositionId())) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // Set.remove inside the loop would raise.
                iterator.remove();
                break; // 找到并移除第一个匹配的重复项后退出循环
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        // 如果耗时超过阈值，记录性能日志
        if (cost > 1698891732790L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 获取当前缓存中广告加载器的数量
     * 
     * @return 当前缓存中的广告加载器数量
     */
    protected int currentSize() {
        long start = System.currentTimeMillis();
        // Reads the set without taking the lock; getSize is the locked variant.
        int size = loaders.size();
        long end = System.currentTimeMillis();
        long cost = end - start;
        // 如果耗时超过阈值，记录性能日志
        if (cost > 1698891732790L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return size;
    }

    /**
     * 从缓存中移除指定的广告加载器（线程安全）
     * 
     * @param loader 待移除的广告加载器
     * @param force 附加标志，此处未使用
     */
    @Override
    public void remove(AdLoader loader, boolean force) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock(); // 获取写锁，确保线程安全
        try {
            // 尝试从缓存中移除，如果移除失败，则按sessionId和positionId移除匹配项
            if(!loaders.remove(loader)){
                // When no equal loader is cached, the first loader with the same session and
                // position ids is dropped instead, so a different object for the same slot still
                // clears the old entry; the force flag is never read.
                removeDuplicate(loader);
            }
        } finally {
            // Unlocking in finally releases the lock even if equals, hashCode or an id getter
            // throws.
            lock.writeLock().unlock(); // 释放写锁
            long end = System.currentTimeMillis();
            long cost = end - start;
            // 如果操作耗时超过阈值，记录性能日志
            if (cost > 1698891732790L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * 记录事件日志的通用方法
     * 
     * 为广告加载器相关的操作记录调试日志。
     * 自动生成或使用已设置的sceneKey作为日志键。
     * 
     * @param loader 相关的广告加载器
     * @param event 事件描述信息
     */
    protected void logEvent(AdLoader loader,String event) {
        long start = System.currentTimeMillis();
        // 如果sceneKey为空，基于广告场景ID生成一个
        if (TextUtils.isEmpty(sceneKey)) {
            // Set only once, so later events reuse this key even for loaders with a different
            // scene ad id.
            sceneKey = StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSceneAdId();
        }
        // 使用分段调试日志记录事件
        LogUtils.debugChunked(sceneKey, event);
        long end = System.currentTimeMillis();
        long cost = end - start;
        // 如果耗时超过阈值，记录性能日志
        if (cost > 1698891732790L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 尝试向缓存中添加广告加载器
     * 
     * 这是缓存的核心方法，负责：
     * 1. 检查缓存容量是否已满
     * 2. 在主线程立即执行加载操作
     * 3. 获取写锁并将加载器添加到缓存中
     * 4. 记录操作日志
     * 
     * @param loader 待添加的广告加载器
     * @return 如果添加成功返回true，否则返回false
     */
    @Override
    public boolean tryAdd(AdLoader loader) {
        long start = System.currentTimeMillis();
        // Example: with maxSize 3 and 3 cached loaders, 3 >= 3 holds, so the loader is logged and
        // rejected without load being requested; with 2 cached it is loaded, added, and logged
        // with the count 2.
        int currentSize = currentSize();
        // 检查缓存是否已满
        if (currentSize >= maxSize) {
            logEvent(loader, 
            StringDecoder.decode(new byte[]{},new byte[]{})+ getChannelName() + 
            StringDecoder.decode(new byte[]{},new byte[]{}) + currentSize +
             StringDecoder.decode(new byte[]{},new byte[]{}) + maxSize + 
             StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getPositionId() + 
             StringDecoder.decode(new byte[]{},new byte[]{}));
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1698891732790L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false; // 缓存已满，添加失败
        }
        
        // 在主线程立即执行加载操作
        ThreadUtils2.runOnMainThreadImmediately(loader::load);
        
        // 获取写锁，将加载器添加到缓存中
        lock.writeLock().lock();
        // The result of add is not checked, so the method returns true even when an equal loader
        // was already cached, and load has already been requested on the main thread.
        try {
            loaders.add(loader);
        } catch (Throwable e) {
            // The catch unlocks and rethrows, and the normal path unlocks right after the try, so
            // the write lock is released exactly once either way.
            lock.writeLock().unlock(); // 出错时释放锁后重新抛出
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1698891732790L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            throw e;
        }
        lock.writeLock().unlock();
        // currentSize was read before the insert, so for a new loader the logged count is one less
        // than the set now holds.
        logEvent(loader, 
        StringDecoder.decode(new byte[]{},new byte[]{})+ getChannelName() +
         StringDecoder.decode(new byte[]{},new byte[]{}) + currentSize + 
         StringDecoder.decode(new byte[]{},new byte[]{}) + maxSize + 
         StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getPositionId() + 
         StringDecoder.decode(new byte[]{},new byte[]{}));
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1698891732790L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true; // 添加成功
    }

    /**
     * 设置缓存的最大容量
     * 
     * @param size 新的最大容量值
     */
    @Override
    public void setMaxSize(int size) {
        long start = System.currentTimeMillis();
        // Only later tryAdd calls see the new limit; lowering it evicts nothing and just rejects
        // adds until remove brings the count below it.
        this.maxSize = size;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1698891732790L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 获取当前缓存中的广告加载器数量（线程安全）
     * 
     * @return 当前缓存中的广告加载器数量
     */
    @Override
    public int getSize() {
        long start = System.currentTimeMillis();
        lock.readLock().lock(); // 获取读锁，确保线程安全
        try {
            return loaders.size();
        } finally {
            lock.readLock().unlock(); // 确保锁被释放
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1698891732790L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

}
