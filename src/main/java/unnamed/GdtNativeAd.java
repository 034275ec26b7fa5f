/*
 * Connects the qq.e native unified ad SDK to the BaseAdWorker lifecycle. loadAd asks the SDK for
 * one ad. On a fill, the listener keeps the first result, records its eCPM and extra info, wraps
 * it with video options and fires onAdLoaded; on no fill it falls through to loadNext. The
 * nativeAd field it sets is shared by later calls: bid win and loss notices, resume and destroy
 * act on it only once a load has filled it. doShow attaches a show listener to the wrapped item
 * before rendering.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends BaseAdWorker {
    /**
     * First ad from the last successful load; null until onADLoaded receives a non-empty list, and
     * every user of it checks for null except the reflective advertiser lookup.
     */
    private NativeUnifiedADData nativeAd;

    public GdtNativeAd(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(ctx, source, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    protected void loadAd() {
        final long startTime = System.currentTimeMillis();
        // Both outcomes end in this listener: the result is either kept and reported as loaded, or
        // handed on through loadNext.
        final NativeADUnifiedListener adUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                final long startTime = System.currentTimeMillis();
                // A null or empty list counts as no fill and moves to the next source, but unlike
                // onNoAD it sends no notice and records no failure stat.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891732605L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }));
                    }
                    return;
                }
                // loadData asks for a single ad, so only the first element is used.
                nativeAd = list.get(0);
                // The eCPM, its level and the SDK's extra info are copied into the worker before
                // the listener hears that the load succeeded.
                updateEcpm(nativeAd.getECPM(), nativeAd.getECPMLevel());
                setExtraInfo(nativeAd.getExtraInfo());
                // mutedConfig picks the video setup: 0 leaves videoOption null; 1 builds an option
                // with autoplay-muted and detail-page-muted both true; any other value builds one
                // with both false.
                final boolean isAutoPlay = (mutedConfig == 1);
                VideoOption videoOption = null;
                if (mutedConfig != 0) {
                    videoOption = new VideoOption.Builder().setAutoPlayMuted(isAutoPlay).setDetailPageMuted(isAutoPlay).build();
                }
                // doShow later works on this wrapped item, which carries the ad, its video option
                // and the ids and listener needed to report events.
                nativeAdData = new NativeUnifiedAdItem(nativeAd, videoOption, sceneAdId, getSource().getSourceType(), positionId, adListener);
                // The success flag is set before onAdLoaded fires, so a listener that checks it in
                // that callback already sees true.
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732605L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                final long startTime = System.currentTimeMillis();
                // On failure the notice goes out first, then the code and message are logged, the
                // next source is tried, and the same code and message are recorded as the fail
                // stat.
                sendNotice("", 0, 3);
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + adError.getErrorCode() + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + adError.getErrorMsg());
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + adError.getErrorMsg());
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732605L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }
        };
        NativeUnifiedAD nad;
        // Null or empty extraParams uses the three-argument constructor; otherwise the extra
        // params are passed to the SDK.
        if (TextUtils.isEmpty(extraParams)) {
            nad = new NativeUnifiedAD(application, positionId, adUnifiedListener);
        } else {
            nad = new NativeUnifiedAD(application, positionId, adUnifiedListener, extraParams);
        }
        // Asks for exactly one ad; the outcome is delivered through adUnifiedListener, not
        // returned here.
        nad.loadData(1);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
    }

    @Override
    protected void notifyBidLoss(String winAdnId, int winPrice) {
        final long startTime = System.currentTimeMillis();
        if (nativeAd != null) {
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + getSource().getSourceType() + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + positionId + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + winAdnId + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + winPrice);
            nativeAd.sendLossNotification(winPrice, 1, winAdnId);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        final long startTime = System.currentTimeMillis();
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new AdShowListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    final long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891732605L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }));
                    }
                }
            });
        }
        renderNativeInteraction(activity);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        final long startTime = System.currentTimeMillis();
        JSONObject info = getAdvertiserJson();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
        return info;
    }

    // Reads the advertiser JSON out of the SDK's ad object through a chain of reflective field lookups.
    protected JSONObject getAdvertiserJson() throws Throwable {
        final long startTime = System.currentTimeMillis();
        // Walks three fields: one on the ad's own class, one on that object's class, then one
        // declared on the superclass of the second object's class. It needs a loaded nativeAd; a
        // null at any step throws NullPointerException, and a missing field propagates as a
        // Throwable.
        Object inner = ReflectUtil.readField(nativeAd, nativeAd.getClass(), StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        Object innerData = ReflectUtil.readField(inner, inner.getClass(), StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        // The final field is declared on the parent class, hence getSuperclass; the value must be
        // a JSONObject or the cast throws.
        JSONObject info = (JSONObject) ReflectUtil.readField(innerData, innerData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
        return info;
    }

    @Override
    public boolean isSupportCache() {
        final long startTime = System.currentTimeMillis();
        final boolean supported = true;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
        return supported;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        final long startTime = System.currentTimeMillis();
        final boolean supported = true;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
        return supported;
    }

    @Override
    protected void notifyBidWin() {
        final long startTime = System.currentTimeMillis();
        if (nativeAd != null) {
            nativeAd.sendWinNotification(price);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
    }

    @Override
    protected void onDestroy() {
        final long startTime = System.currentTimeMillis();
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
    }

    @Override
    protected void onResume() {
        final long startTime = System.currentTimeMillis();
        super.onResume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
    }
}
