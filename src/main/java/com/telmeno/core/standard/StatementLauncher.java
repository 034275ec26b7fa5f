/*
 * Schedules a permission statement screen to open on the main thread after a short delay. The page
 * to show is kept in a shared field that is read only when the queued message fires. launch first
 * calls cancel, which drops any queued open request and posts a sticky cancel event, so rapid
 * calls end with one screen for the latest page.
 */
package com.telmeno.core.standard;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;

import org.greenrobot.eventbus.EventBus;

public class StatementLauncher {
    /**
     * Message code for the open request; cancel removes queued messages by this value.
     */
    private final int launchWhat = 1;
    /**
     * Read when the message is handled, not when it is queued, so a later launch replaces the page
     * of an earlier pending one.
     */
    private String pendingPage;
    private class LaunchHandler extends Handler {
        LaunchHandler(Looper Looper){
            super(Looper);
        }


        @Override
        public void handleMessage(Message msg) {

            if(msg.what == launchWhat){
                Context context = AdCoreContext.getContext();
                Intent intent= new Intent();
                // A new-task flag is needed because the context here is not necessarily an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionStatementActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingPage);
                context.startActivity(intent);

            }
        }
    }

    /**
     * Bound to the main looper so handleMessage and startActivity run on the UI thread.
     */
    private Handler handler = new LaunchHandler(Looper.getMainLooper());

    public StatementLauncher() {

    }

    // 移除尚未执行的打开请求，并发送粘性事件通知声明页
    public void cancel(){
        handler.removeMessages(launchWhat);
        EventBus.getDefault().postSticky(new PermissionStatementActivity.CancelEvent());
    }

    // 延迟 500ms 在主线程打开声明页，期间再次调用会替换之前的请求
    public void launch(String page){

        // Because cancel also posts the sticky cancel event, every launch emits one before
        // scheduling.
        cancel();
        pendingPage = page;
        Message message = handler.obtainMessage(launchWhat);
        handler.sendMessageDelayed(message, 500);
    }
}
