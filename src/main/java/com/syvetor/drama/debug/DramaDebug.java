/*
 * Builds a debug-tools panel with three entries and keeps their settings in shared preferences.
 * The first entry is a switch stored as a boolean string. The second is an editable URL that falls
 * back to the withdraw route path while nothing is saved. The third is a button that loads the
 * drama list, turns it into a JSON array and posts it through DramaNetModel, with a loading dialog
 * open until the post answers. The static loading dialog is the only state kept between calls to
 * createDebugModel.
 */
package com.syvetor.drama.debug;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ToastUtils2;
import com.syvetor.basis.utils.SharedPrefsHelper;
import com.syvetor.drama.constant.DramaRouterPath;
import com.syvetor.drama.model.DramaNetModel;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.debugtools.model.DebugModel;
import com.telmeno.core.debugtools.model.subitem.DebugModelItem;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemButtonFac;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemEditFac;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemSwitchFac;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import unnamed.DramaInfo;

public class DramaDebug {
    /**
     * Created on the first button click with that click's context and reused on later clicks. Only
     * the two postIdArray callbacks dismiss it.
     */
    private static LoadingV2Dialog loadingDialog;
    private final static String encodedLabelA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String encodedLabelB = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String encodedLabelC = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Builds fresh item objects on every call and appends them in a fixed order: switch, URL
     * editor, then button. The panel itself is created against the application context, not an
     * activity.
     */
    public static DebugModel createDebugModel() {
        final DebugModelItem switchModel = new DebugModelItemSwitchFac()
                .create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
                    @Override
                    public boolean defaultValue() {
                        // Reads the persisted state each time the panel asks, so the switch shows
                        // whatever isSwitchOn last saw in preferences.
                        return isSwitchOn();
                    }

                    @Override
                    public void onChangeValue(Context context, boolean b) {
                        // Boolean.toString gives "true" or "false", which isSwitchOn later turns
                        // back into a boolean with Boolean.parseBoolean.
                        String wStr = Boolean.toString(b);
                        storeSwitchState(wStr);
                        ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }


                    @Override
                    public String showTitle() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public boolean canClick() {
                        return true;
                    }
                });
        final DebugModelItem floatWindowUrlSetting = new DebugModelItemEditFac()
                .create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit() {
                    @Override
                    public String defaultValue() {
                        String urlShow = getFloatWindowUrl();
                        // TextUtils.isEmpty covers both null and "". The fallback is only shown
                        // and never written, so getFloatWindowUrl keeps returning "" until the
                        // user saves a value.
                        if (TextUtils.isEmpty(urlShow)) {
                            return DramaRouterPath.instance.getWithdrawPath();
                        }
                        return urlShow;
                    }

                    @Override
                    public String editDialogTitleShow() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public boolean onChangeValue(Context context, String s) {
                        // The edited text is saved as typed, with no check. An empty entry brings
                        // the withdraw-path fallback back the next time the panel opens.
                        setFloatWindowUrl(s);
                        ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        return true;
                    }

                    @Override
                    public String rightButtonShow() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public String showTitle() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                });

        final DebugModelItem genDramaListButton = new DebugModelItemButtonFac()
                .create(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode(new byte[]{}, new byte[]{}) ) {
                    @Override
                    public void onClick(Context context) {
                        try {
                            ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Lazy creation means a later click reuses the dialog bound to the
                            // first click's context.
                            if (loadingDialog == null) {
                                loadingDialog = new LoadingV2Dialog(context);
                                loadingDialog.setCancelable(true);
                            }
                            // Shown before the asynchronous load starts. If loadDramaList never
                            // calls back, nothing dismisses it, but setCancelable(true) lets the
                            // user close it.
                            loadingDialog.show();
                            // The drama provider is fetched from ComponentManager on each click.
                            // The list arrives in the callback below, and everything after it runs
                            // there.
                            ComponentManager.Companion.getInstance().getDramaProvider().loadDramaList(context, new Function1<List<DramaInfo>, Unit>() {

                                @Override
                                public Unit invoke(List<DramaInfo> gzdpDramas) {
                                    // One JSON object per drama holds its id, its title, a fixed
                                    // decoded value and its type. The objects keep the order of
                                    // the provider's list.
                                    JSONArray array = new JSONArray();
                                    // number of dramas per type
                                    final Map<String, Integer> dramaCounter = new HashMap<>();
                                    for (DramaInfo drama : gzdpDramas) {
                                        JSONObject item = new JSONObject();
                                        try {
                                            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), drama.id);
                                            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), drama.title);
                                            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), drama.type);
                                        } catch (JSONException ignored) {
                                        }
                                        // Counts dramas per type. For example, types X, X, Y give
                                        // {X=2, Y=1}. A null type is counted under a null key,
                                        // which HashMap allows.
                                        if (dramaCounter.containsKey(drama.type)) {
                                            int count = dramaCounter.get(drama.type);
                                            dramaCounter.put(drama.type, count + 1);
                                        } else {
                                            dramaCounter.put(drama.type, 1);
                                        }
                                        // The item is added even when a put failed, so the array
                                        // length always equals the list size.
                                        array.put(item);
                                    }
                                    StringDecoder.decode(new byte[]{}, new byte[]{});

                                    dramaCounter.toString();

                                    // Posts the whole array in one request. Success and error both
                                    // dismiss the shared dialog and then show their own toast, so
                                    // the dialog closes on either outcome.
                                    DramaNetModel.Companion.getInstance().postIdArray(array, new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            loadingDialog.dismiss();
                                            ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            loadingDialog.dismiss();
                                            ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    });
                                    // A Java implementation of a Kotlin function that returns Unit
                                    // has to return something, and null meets that here.
                                    return null;
                                }
                            });

                        } catch (Exception e2) {
                        }
                    }

                });


        String titleShow = StringDecoder.decode(new byte[]{}, new byte[]{});
        DebugModel model = DebugModel.newDebugModel(AppContextHolder.getApplication(), titleShow)
                .appendItem(switchModel)
                .appendItem(floatWindowUrlSetting)
                .appendItem(genDramaListButton);
        return model;
    }

    /**
     * Package-level entry for saving the URL; it passes straight through to the private preference
     * writer.
     */
    static void setFloatWindowUrl(String url) {
        storeFloatWindowUrl(url);
    }


    /**
     * The "" default means callers get an empty string, not null, when no URL was ever stored. The
     * defaultValue fallback depends on this.
     */
    public static String getFloatWindowUrl() {
        String value = SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        return value;
    }

    /**
     * Uses the same decoded preference key as getFloatWindowUrl. The two must stay in step or
     * saved URLs will not be read back.
     */
    private static void storeFloatWindowUrl(String url){
        SharedPrefsHelper.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    private static void storeSwitchState(String switchStateString){
        SharedPrefsHelper.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), switchStateString);
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case. Every other stored
     * string counts as off, and so does the decoded default when the key is missing.
     */
    public static boolean isSwitchOn() {
        return Boolean.parseBoolean(SharedPrefsHelper.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }
}
