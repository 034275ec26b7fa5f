// Stand-in for the Pangle content SDK's draw-video player activity (the stand-in widgets never start it).
package com.bytedance.sdk.dp.core.act;

import android.app.Activity;

public class DPDrawPlayActivity extends Activity {
}
