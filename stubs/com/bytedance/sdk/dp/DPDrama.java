// Stand-in for the Pangle content SDK's DPDrama: one drama of data/dramas.json.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    /** 1 = finished, 0 = still running. */
    public int status;
    public int total;
    /** The episode to start from (from 1). */
    public int index;
    public String type;
    public String desc;
    public String scriptName;
    public String scriptAuthor;

    @Override
    public String toString() {
        return "DPDrama{" + id + ", " + title + ", " + total + " episodes}";
    }
}
