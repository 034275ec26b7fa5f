/*
 * Drives the debug menu offered by the main business service through its three items, which are
 * read out of the model by reflection: a switch, a URL edit and a button. The edit and the switch
 * are changed through their settings and then read back. The button's loading dialog is watched
 * until the server's answer closes it, with the looper's clock pushed forward on each pass.
 */
package com.syvetor.drama.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.drama.constant.DramaRouterPath;
import com.telmeno.core.debugtools.model.DebugModel;
import com.telmeno.core.debugtools.model.subitem.DebugModelItem;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemButtonFac;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemEditFac;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemSwitchFac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** The debug menu the main business service offers: a switch, the pendant's URL, and "send the drama list". */
@RunWith(RobolectricTestRunner.class)
public class DramaDebugTest {

    @Test
    public void debugMenuKeepsItsSettingsAndSendsTheDramaList() throws Exception {
        DeviceUtils.getInstance().markStarted();                 // the content SDK serves once the app has started
        IMainBusinessService service = ARouter.getInstance().navigation(IMainBusinessService.class);
        List<DebugModelItem> items = items((DebugModel) service.getDebugModel());
        // The item indices used below depend on this count and order: the switch first, the URL
        // second and the button third.
        assertEquals(3, items.size());

        // the pendant's URL: the withdraw page until one is set
        DebugModelItemEditFac.DebugModelItemEdit url = (DebugModelItemEditFac.DebugModelItemEdit) items.get(1);
        assertEquals(DramaRouterPath.INSTANCE.getWithdrawPath(), url.setting.defaultValue());
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The change is accepted here, and defaultValue then reports the value that was set
        // instead of the withdraw path.
        assertTrue(url.setting.onChangeValue(screen, "http://127.0.0.1/page"));
        assertEquals("http://127.0.0.1/page", url.setting.defaultValue());

        DebugModelItemSwitchFac.DebugModelItemSwitch toggle = (DebugModelItemSwitchFac.DebugModelItemSwitch) items.get(0);
        // Turning the switch on shows both through DramaDebug and through the setting's own
        // default value.
        toggle.setting.onChangeValue(screen, true);
        assertTrue(DramaDebug.isSwitchOn());
        assertTrue(toggle.setting.defaultValue());

        // the button loads the drama list and posts its ids; the loading dialog closes on the server's answer
        ((DebugModelItemButtonFac.MISettingButton) items.get(2)).onClick(screen);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Each pass moves the main looper's clock forward 200 ms and sleeps 20 ms of real time, so
        // the request's answer can post back to the main thread; 100 passes cap the wait at about
        // 20 s of looper time.
        for (int i = 0; i < 100 && loading.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertFalse("no answer to the drama list", loading.isShowing());
    }

    /**
     * DebugModel keeps its items in a private field, so reflection reads it, and the cast to a
     * typed list is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static List<DebugModelItem> items(DebugModel model) throws Exception {
        Field items = DebugModel.class.getDeclaredField("items");
        items.setAccessible(true);
        return (List<DebugModelItem>) items.get(model);
    }
}
