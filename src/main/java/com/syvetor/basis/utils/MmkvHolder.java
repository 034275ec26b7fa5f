package com.syvetor.basis.utils;

import com.tencent.mmkv.MMKV;

/** Opens MMKV stores by id; MMKV is set up on first use if init() has not run yet. */
public final class MmkvHolder {
    private static final MmkvHolder INSTANCE = new MmkvHolder();
    private boolean initialized;

    private MmkvHolder() {
    }

    public static MmkvHolder getInstance() {
        return INSTANCE;
    }

    public static MmkvHolder get() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (!initialized) {
            MMKV.initialize(AppContextHolder.getContext());
            initialized = true;
        }
    }

    public MMKV getMmkv(String id) {
        init();
        return MMKV.mmkvWithID(id);
    }

    public MMKV mmkvWithId(String id) {
        return getMmkv(id);
    }

    public MMKV open(String id) {
        return getMmkv(id);
    }
}
