/*
 * Looks up a privacy text by category and stores it in MMKV. savePrivacyContent returns at once if
 * the device is activated or the category is empty. Otherwise it posts work to BackgroundExecutor,
 * which reads a JSON array from an asset, finds the first entry whose categoryIn matches, formats
 * its categoryOut and content into one string, and writes that string under a fixed key.
 */
package com.telmeno.core.privacyAgreement;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.deviceActivate.DeviceActivateManager;
import com.telmeno.core.privacyAgreement.bean.PrivacyConfigBean;

import java.util.Iterator;

import unnamed.BackgroundExecutor;
import com.telmeno.core.base.utils.MmkvFactory;

public class PrivacyConfigLoader {
    public static void savePrivacyContent(String inCategory) {
        long currentTimeMillis = System.currentTimeMillis();
        // An activated device skips the write even when it has a valid category. TextUtils.isEmpty
        // is also true for null, which keeps a null category out of the lambda, where equals is
        // called on it.
        if (DeviceActivateManager.getInstance().isActivated() || TextUtils.isEmpty(inCategory)) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1698891732943L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The lookup is posted to BackgroundExecutor rather than run inline, so callers should not
        // count on the value being stored once this method returns.
        BackgroundExecutor.post(() -> {
            long currentTimeMillis3 = System.currentTimeMillis();
            String readAssets2String = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (readAssets2String != null) {
                try {
                    Iterator it = JSON.parseArray(readAssets2String, PrivacyConfigBean.class).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        PrivacyConfigBean privacyConfigBean = (PrivacyConfigBean) it.next();
                        // Null entries are skipped, and the break after a match means only the
                        // first entry with a matching category is written.
                        if (privacyConfigBean != null && inCategory.equals(privacyConfigBean.categoryIn)) {
                            String content = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), privacyConfigBean.categoryOut, privacyConfigBean.content);
                            MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Parse and storage exceptions are printed and dropped, so a malformed asset
                    // simply results in nothing being written.
                    e.printStackTrace();
                }
            }
            long currentTimeMillis4 = System.currentTimeMillis();
            if (currentTimeMillis4 - currentTimeMillis3 > 1698891732943L) {
                System.out.println((currentTimeMillis4 - currentTimeMillis3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long currentTimeMillis5 = System.currentTimeMillis();
        if (currentTimeMillis5 - currentTimeMillis > 1698891732943L) {
            System.out.println((currentTimeMillis5 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
