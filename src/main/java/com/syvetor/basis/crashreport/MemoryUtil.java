/*
 * Gathers memory diagnostics for the current process as text, and offers a static helper that
 * clears an input-method reference held for an activity. The constructor looks up an
 * ActivityManager and, by reflection, a method taking int[] that is invoked later with this
 * process's id. describeMemory depends on that lookup and returns null whenever it failed or
 * produced nothing. The static helper uses no instance state.
 */
package com.syvetor.basis.crashreport;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryUtil {

    private Method processMemoryInfoMethod = null;
    private ActivityManager activityManager = null;
    private int[] pids = null;

    public MemoryUtil(Context context) {
        // Any exception here leaves the remaining fields null; the instance stays usable, but
        // describeMemory then returns null.
        try {
            activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
            // A one-element array, matching the int[] parameter the reflective method is looked up
            // with.
            pids = new int[]{android.os.Process.myPid()};
            processMemoryInfoMethod = Class.forName(
                    StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))
                    .getDeclaredMethod(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), new Class[]{int[].class});

        } catch (Exception e) {
        }
    }


    public static void fixInputMethodLeak(Activity context) {
        // A null activity returns at once without touching the input method manager.
        if (context == null) return;
        // Counts i from 1 until it reaches 5, giving at most four attempts; an exception moves on
        // to the next attempt, and success breaks out.
        for (int i = 1; 5 != i; i++) {
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                if (imm != null) {
                    Method method = InputMethodManager.class.getMethod(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }), IBinder.class);
                    if (method != null) {
                        method.invoke(imm, context.getWindow().getDecorView().getWindowToken());
                    }
                    Field f = InputMethodManager.class.getDeclaredField(
                            StringDecoder.decode(new byte[]{
                            }, new byte[]{
                            }));
                    if (f != null) {
                        // setAccessible lets the reflected declared field be written even if it is
                        // not public. Setting it to null drops the manager's reference, and the
                        // break ends the retries.
                        f.setAccessible(true);
                        f.set(imm, null);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获取MemoryInfo
     */
    private Debug.MemoryInfo getProcessMemoryInfo() {

        if (processMemoryInfoMethod != null) {
            try {
                // The int[] is passed inside an explicit Object[] as the method's single argument.
                Debug.MemoryInfo[] memInfoArray = (Debug.MemoryInfo[]) processMemoryInfoMethod
                        .invoke(activityManager, new Object[]{pids});

                // A null or empty array, a missing method or any invocation error all yield null.
                if (memInfoArray != null) {
                    if (memInfoArray.length > 0) {
                        return memInfoArray[0];
                    }
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public String describeMemory() {
        Debug.MemoryInfo memInfo = getProcessMemoryInfo();
        String desc = null;
        // Without memory info the method returns null, so the Java and native heap lines below are
        // skipped too.
        if (memInfo != null) {
            // Nine labelled MemoryInfo values follow: PSS, shared dirty and private dirty, each
            // for dalvik, native and other.
            desc = StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + memInfo.dalvikPss;
            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + memInfo.dalvikSharedDirty;
            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + memInfo.dalvikPrivateDirty;

            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + memInfo.nativePss;
            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + memInfo.nativeSharedDirty;
            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + memInfo.nativePrivateDirty;

            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + memInfo.otherPss;
            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + memInfo.otherSharedDirty;
            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + memInfo.otherPrivateDirty;
            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            });

            // Java heap values are reported in floating point: total and used as bytes divided by
            // 1024f twice, free divided once. For total 10,485,760 and free 2,097,152 bytes this
            // gives 10.0, 8.0 and 2048.0.
            long total = Runtime.getRuntime().totalMemory();
            long free = Runtime.getRuntime().freeMemory();
            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + (total / 1024f / 1024f) + StringDecoder.decode(new byte[]{
            }, new byte[]{
            });
            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + ((total - free) / 1024f / 1024f) + StringDecoder.decode(new byte[]{
            }, new byte[]{
            });
            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + (free / 1024f) + StringDecoder.decode(new byte[]{
            }, new byte[]{
            });

            // Native heap sizes are shifted right by 10, which divides by 1024 with truncation;
            // 5,000,000 bytes becomes 4882.
            long total_m = Debug.getNativeHeapSize() >> 10;
            long alloc_m = Debug.getNativeHeapAllocatedSize() >> 10;
            long free_m = Debug.getNativeHeapFreeSize() >> 10;
            desc += StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + total_m + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + alloc_m
                    + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }) + free_m + StringDecoder.decode(new byte[]{
            }, new byte[]{
            });
        }
        return desc;
    }

}
