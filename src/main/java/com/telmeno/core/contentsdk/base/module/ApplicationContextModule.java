/*
 * Declares the scene module that supplies an application Context, with a default that adds nothing
 * to DefaultBaseSceneModule.
 */
package com.telmeno.core.contentsdk.base.module;

import android.content.Context;

public interface ApplicationContextModule extends BaseSceneModule {

    @Override
    Context getApplicationContent();

    final class DefaultApplicationContextModule extends DefaultBaseSceneModule implements ApplicationContextModule {

    }
}
