/*
 * Writes plain text to the Android system clipboard and reads text back from it through a
 * ClipboardManager taken from the given Context. Both methods return quietly when that service is
 * unavailable rather than throwing.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;

public class ClipboardHelper {

    public static void copyToClipboard(Context context, String copyText) {
        long startTime = System.currentTimeMillis();
        // The cast expects the service looked up by this name to be a ClipboardManager, and a null
        // result only skips the write below.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        // The clip's label comes from StringDecoder.decode, so only the text is supplied by the
        // caller.
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[]{},new byte[]{}), copyText);

        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1698891733703L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the text of the first clip item, or null when there is no clipboard service, no
     * clip, an empty clip, or a first item that holds no text.
     */
    public static String readClipboard(Context context) {
        long startTime = System.currentTimeMillis();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (clipboard == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1698891733703L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
        ClipData primaryClip = clipboard.getPrimaryClip();
        String result = null;
        // Only item 0 is read, and any further items in the clip are ignored.
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item item = primaryClip.getItemAt(0);
            if (item != null) {
                // 非文本内容（如 URI、Intent）时 getText() 为 null
                CharSequence text = item.getText();
                if (text != null) {
                    result = text.toString();
                }
            }
        }

        long endTime1 = System.currentTimeMillis();
        long duration1 = endTime1 - startTime;
        if (duration1 > 1698891733703L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }
}
