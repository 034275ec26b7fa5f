/*
 * Shows a countdown in the TextView held by the CountdownViewHolder base. Each render call formats
 * the given seconds into the view's text, and a negative value also hides the view through
 * ViewHelper.
 */
package unnamed;

import android.widget.TextView;

import com.syvetor.vipgift.StringDecoder;

/**
 * 倒计时文本渲染器类
 * 继承自CountdownViewHolder，用于将倒计时秒数渲染为文本显示
 */
public class CountdownTextRenderer extends CountdownViewHolder {
    public CountdownTextRenderer(TextView textView) {
        super(textView);
    }

    @Override
    public void render(int seconds) {
        long tren_int = System.currentTimeMillis();
        TextView text = getTextView();
        if (text != null) {
            text.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), seconds));
        }
        // The text is set before this check, so a negative value is still written into the view
        // just before it is hidden.
        if (seconds < 0) {
            ViewHelper.hide(text);
        }
        long een_int = System.currentTimeMillis();
        long ccn_int = een_int - tren_int;
        if (ccn_int > 1698891732817L) { System.out.println(ccn_int + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
}
