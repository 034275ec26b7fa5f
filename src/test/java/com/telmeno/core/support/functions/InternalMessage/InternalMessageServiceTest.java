package com.telmeno.core.support.functions.InternalMessage;

import static com.telmeno.core.base.net.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;

import com.telmeno.core.base.net.LoopbackServer;
import com.telmeno.core.base.services.IInternalMessageService;
import com.telmeno.core.base.services.ServiceLocator;

import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.syhsdk.SyhAdService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal messages through the core's service locator: the server's flag answers "new message?", the same day's
 * answer is reused, a failed request answers no. (The flag's key is a hidden string, "" at run time.)
 */
@RunWith(RobolectricTestRunner.class)
public class InternalMessageServiceTest {
    @Rule
    public LoopbackServer server = new LoopbackServer();

    private final List<Boolean> answers = new ArrayList<>();

    @Before
    public void startAdCore() {
        // the app's start (AppBootstrap.startApp -> SdkService.init) starts the ad core, whose application the service uses
        SyhAdService.init(RuntimeEnvironment.getApplication(), new AdRequestConfig());
    }

    private void ask(IInternalMessageService service) throws InterruptedException {
        int before = answers.size();
        service.hasNewMessage(new com.telmeno.core.base.services.function.common.CallBackListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                answers.add(result);
            }
        });
        waitFor(() -> answers.size() > before);
    }

    @Test
    public void theServersFlagIsAnsweredAndReusedTheSameDay() throws Exception {
        IInternalMessageService service = ServiceLocator.get(IInternalMessageService.class);
        server.answer("{\"\":true}");
        ask(service);
        ask(service);
        assertEquals(List.of(true, true), answers);
        assertEquals(1, server.received.size());
    }

    @Test
    public void aFailedRequestAnswersNoMessage() throws Exception {
        server.answer(500, "{}".getBytes());
        InternalMessageService service = new InternalMessageService(); // a fresh one, as ServiceLocator makes it
        service.init(RuntimeEnvironment.getApplication());
        ask(service);
        assertEquals(List.of(false), answers);
    }
}
