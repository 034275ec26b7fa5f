package com.telmeno.core.contentsdk.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.telmeno.core.contentsdk.scene.xiaoman.SceneXiaomanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppBootstrap;
import unnamed.JuXiangWanSceneManager;

/**
 * The content SDK's scenes after the app's start (AppBootstrap.startApp -> SdkService.init ->
 * ThirdGGSdkService.initPangleContent -> ContentSdk.init): the router serves the Xiaoman scene, which opens its page
 * for the scene, and the JuXiangWan wall. Every content and scene request then needs the content server's host
 * (NetworkErrors.getNetModeHint in ContentNetworkController/SceneNetworkController), a hidden string, "" at run time:
 * OkHttp refuses the URL (ContentJsonRequest.buildRequest), so ContentLoader's content configuration, the Xiaoman
 * page's scene (SceneXiaomanFragment.loadData, at the page's creation) and the JuXiangWan wall's configuration stop there.
 */
@RunWith(RobolectricTestRunner.class)
// The app start runs once per process (the ad core keeps its first application): a sandbox of its own.
@Config(instrumentedPackages = "com.telmeno.core.contentsdk.started")
public class ContentSdkTest {

    @Test
    public void afterTheStartTheRouterOpensTheXiaomanSceneAndServesTheWall() {
        AppBootstrap.getInstance().startApp();
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContentLoadListener router = ContentSdk.getRouter();
        assertTrue(router instanceof ContentRouter);

        router.getContent("scene-1").startActivity(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SceneXiaomanActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("scene-1", started.getStringExtra("")); // the scene, under its hidden extra key

        assertTrue(router.getTemplate("wall-1") instanceof JuXiangWanSceneManager);
    }
}
