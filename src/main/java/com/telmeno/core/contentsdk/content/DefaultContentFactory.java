/*
 * Supplies the default content objects that ContentRouter falls back on when it has no factory
 * yet. Each call builds a new object from the given id, with no caching, so two calls with the
 * same id return distinct instances.
 */
package com.telmeno.core.contentsdk.content;

import unnamed.JuXiangWanLauncher;
import unnamed.XiaomanEntrance2;
import unnamed.ContentFactory;
import unnamed.JuXiangWanSceneManager;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.scene.xiaoman.SceneXiaomanEntrance;

final class DefaultContentFactory implements ContentFactory {

    @Override
    public XiaomanEntrance2 createContent(String entryId) {
        long start = System.currentTimeMillis();
        try {
            // Content entries are SceneXiaomanEntrance objects, returned as the XiaomanEntrance2
            // type.
            return new SceneXiaomanEntrance(entryId);
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733290L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public JuXiangWanLauncher createDefaultTemplate(String templateId) {
        long start = System.currentTimeMillis();
        try {
            // Templates are JuXiangWanSceneManager objects, returned as the JuXiangWanLauncher
            // type.
            return new JuXiangWanSceneManager(templateId);
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733290L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
