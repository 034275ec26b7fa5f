/*
 * Builds a progress dialog that the user cannot cancel, from the given Context, and returns it
 * unshown to the caller. The creation time is printed only when the elapsed milliseconds exceed a
 * fixed constant.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.telmeno.core.widget.ProgressDialog;

public class ProgressDialogFactory {

    public static AlertDialog createDialog(Context context) {
        long startTime = System.currentTimeMillis();

        AlertDialog progressDialog = new ProgressDialog(context);
        // Stops the back key from dismissing the dialog, so the caller must close it.
        progressDialog.setCancelable(false);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733437L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return progressDialog;
    }
}
