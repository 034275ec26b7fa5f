/*
 * Holds one ad click, with its click time, ad id and ad app package name, as a plain record with
 * getters and setters. Gson maps clickTime and packageName through @SerializedName, while adId has
 * no annotation. isExpired compares the current clock with clickTime against a fixed three-day
 * window. toString builds a short label from packageName and clickTime.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.syvetor.vipgift.StringDecoder;

public class AdClickRecord {
    /**
     * Kept in milliseconds since the epoch, because isExpired subtracts it from
     * System.currentTimeMillis(); a value in seconds would make every record look expired.
     */
    @SerializedName("clickTime")
    private long clickTime;

    private String adId;

    /**
     * Gson reads and writes this field under the JSON key adAppPackageName, not packageName, so
     * changing the annotation changes the key.
     */
    @SerializedName("adAppPackageName")
    private String packageName;

    public void setPackageName(String packageName){
        long startTime = System.currentTimeMillis();
        this.packageName = packageName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732736L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public long getClickTime(){
        long startTime = System.currentTimeMillis();
        long time = this.clickTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732736L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return  time;
    }

    public void setClickTime(long clickTime){
        long startTime = System.currentTimeMillis();
        this.clickTime = clickTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732736L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public boolean isExpired(){
        long startTime = System.currentTimeMillis();
        // The window is 3*24*3600*1000 = 259,200,000 ms. A click at time T is expired from
        // T+259,200,000 on, since the test is >=. An unset clickTime of 0 reads as expired, and a
        // clickTime in the future gives a negative difference and is not expired.
        boolean expired = System.currentTimeMillis() - clickTime >= 3*24*3600*1000L;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732736L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return expired;
    }

    public String getAdId(){
        long startTime = System.currentTimeMillis();
        String id = this.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732736L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return id;
    }

    public String getPackageName() {
        long startTime = System.currentTimeMillis();
        String name = this.packageName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732736L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return name;
    }

    public void setAdId(String adId) {
        long startTime = System.currentTimeMillis();
        this.adId = adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732736L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Puts packageName followed by a quote, then clickTime and a closing brace, with decoded
        // label text between them; adId is left out of the text.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + "'"
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + clickTime + "}";
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732736L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return text;
    }
}
