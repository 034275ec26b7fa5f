/*
 * Keeps the activity's content child sized to the part of the window still visible when the soft
 * keyboard opens. A global layout listener on that child calls resizeContent on each layout pass.
 * resizeContent measures the visible display frame and shrinks the child's layout height when more
 * than a quarter of the frame is covered; otherwise it restores full height. lastVisibleHeight
 * carries state between passes, and detach stops the listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import com.syvetor.vipgift.StringDecoder;

/**
 * @desc 软键盘弹出时的界面适配
 */
public class KeyboardHeightAdjuster {
    /**
     * The view that is actually resized. The content frame must already have a child when the
     * constructor runs, because its first child is read and its observer is used at once.
     */
    private View contentChild;
    private final FrameLayout contentFrame;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Visible height applied on the last resize. It starts at 0, so the first layout pass with a
     * nonzero height always sets a size.
     */
    private int lastVisibleHeight;

    /**
     * 构造函数
     * @param activity 传入Activity对象
     */
    public KeyboardHeightAdjuster(Activity activity){
        //获得Activity中的content元素
        contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        //获得content中的第一个子元素
        contentChild = contentFrame.getChildAt(0);
        //不明白为什么对第一个元素进行调整
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                //重设content的大小
                long $startMillis = System.currentTimeMillis();
                long $duration;
                resizeContent();
                $duration = System.currentTimeMillis() -$startMillis;
                if ($duration > 1698891732879L){
                    System.out.println($duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        };
        //添加GlobalLayoutListener
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        //获得这个View的LayoutParams
        contentLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    /**
     * 重新调整被缩小的content区域的大小
     */
    private void resizeContent(){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        //获得高度
        int visibleHeight = getVisibleHeight();
        //如果这次获取的高度和上次获取的高度不同
        if (visibleHeight != lastVisibleHeight){
            //获取整个content的高度
            int contentFrameHeight = contentFrame.getMeasuredHeight();
            //被遮挡的高度等于整体高度减去当前高度的差
            int coveredHeight = contentFrameHeight - visibleHeight;
            //如果大了那么多
            if (coveredHeight > (contentFrameHeight / 4)){
                // Keyboard shown. For example, a frame of 1920 with 1000 visible gives 920
                // covered, which is above 480. The height becomes 1000, plus the value from
                // getCachedStatusBarHeight on SDK 19 and up.
                if (Build.VERSION.SDK_INT >= 19) {
                    //4.4及以上加上状态栏高度
                    contentLayoutParams.height = contentFrameHeight - coveredHeight + StatusBarUtils.getCachedStatusBarHeight(contentFrame.getResources());
                } else {
                    contentLayoutParams.height = contentFrameHeight - coveredHeight;
                }
            } else {
                // A covered part of a quarter or less, e.g. 120 of 1920, counts as no keyboard, so
                // the child gets the full frame height.
                contentLayoutParams.height = contentFrameHeight;
            }
            contentChild.requestLayout();
            // Stored after requestLayout so that the layout pass it triggers sees an equal height
            // and skips resizing, instead of resizing again on every pass.
            lastVisibleHeight = visibleHeight;
        }
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891732879L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 获取可视高度
     * @return 返回当前可视范围的高度也就是整个屏幕的可视高度
     */
    private int getVisibleHeight(){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        //代表屏幕上可以看到的区域
        Rect visibleArea = new Rect();
        //获得这个区域
        contentChild.getWindowVisibleDisplayFrame(visibleArea);
        // Height of the window region not hidden by the keyboard or system decorations, taken from
        // its top and bottom edges.
        int height = visibleArea.bottom - visibleArea.top;
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891732879L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return height;
    }

    /**
     * 移除布局监听
     */
    public void detach(){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        // The listener is nulled after removal, so a repeated detach call does nothing.
        if ((layoutListener != null)&&(contentChild != null)){
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891732879L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
