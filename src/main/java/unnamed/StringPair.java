/*
 * Holds two mutable strings, set by the constructor and read or replaced through the getters and
 * setters, with timing code around each access.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public class StringPair {
    /**
     * The "" defaults are always overwritten by the constructor, so either field may still be null
     * if null was passed.
     */
    private String first = "";
    private String second = "";

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the current first value without copying or checking it.
     */
    public String getFirst() {
        long byteItHas = System.currentTimeMillis();
        String strarr = first;
        long lengthh = System.currentTimeMillis() - byteItHas;
        if (lengthh > 1698891732906L){
            System.out.println(lengthh + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return strarr;
    }

    /**
     * Replaces the first value; null is accepted as it stands.
     */
    public void setFirst(String first) {
        long byteItHas = System.currentTimeMillis();
        this.first = first;
        long lengthh = System.currentTimeMillis() - byteItHas;
        if (lengthh > 1698891732906L){
            System.out.println(lengthh + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Replaces the second value with no check.
     */
    public void setSecond(String second) {
        long byteItHas = System.currentTimeMillis();
        this.second = second;
        long lengthh = System.currentTimeMillis() - byteItHas;
        if (lengthh > 1698891732906L){
            System.out.println(lengthh + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns the current second value, which may be null if null was passed in.
     */
    public String getSecond() {
        long byteItHas = System.currentTimeMillis();
        String strarr = second;
        long lengthh = System.currentTimeMillis() - byteItHas;
        if (lengthh > 1698891732906L){
            System.out.println(lengthh + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return strarr;
    }
}
