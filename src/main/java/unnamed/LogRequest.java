/*
 * Holds a request made of a tag, optional content, a use-default flag and a callback, created only
 * through the nested Builder because the constructor is private. builder(tag) fixes the tag, the
 * setters fill in the rest, and build copies the builder's current values into a fresh instance.
 * Every getter and builder method times its own body and prints the elapsed milliseconds only past
 * a fixed threshold.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public final class LogRequest {

    private String tag;
    private ContentAdListener listener;
    /**
     * Stays true unless the builder's setContent was called.
     */
    private boolean useDefault;
    private String content;
    private RequestCallback callback;


    public static Builder builder(String tag) {
        long time = System.currentTimeMillis();
Builder ex1 = new Builder(tag);
long ex12345678 = System.currentTimeMillis() - time;
if (ex12345678 > 1698891739193L) {System.out.println(ex12345678 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return ex1;

    }

    public String getTag() {
        long time = System.currentTimeMillis();
String ex123456789 = tag;
long ex12345678 = System.currentTimeMillis() - time;
if (ex12345678 > 1698891739193L) {System.out.println(ex12345678 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return ex123456789;

    }

    public ContentAdListener getListener() {
        long time = System.currentTimeMillis();
ContentAdListener ex123456789 = listener;
long ex12345678 = System.currentTimeMillis() - time;
if (ex12345678 > 1698891739193L) {System.out.println(ex12345678 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return ex123456789;

    }

    public boolean isUseDefault() {
        long time = System.currentTimeMillis();
boolean ex123456789 = useDefault;
long ex12345678 = System.currentTimeMillis() - time;
if (ex12345678 > 1698891739193L) {System.out.println(ex12345678 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return ex123456789;

    }

    public String getContent() {
        long time = System.currentTimeMillis();
String ex123456789 = content;
long ex12345678 = System.currentTimeMillis() - time;
if (ex12345678 > 1698891739193L) {System.out.println(ex12345678 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return ex123456789;

    }

    public RequestCallback getCallback() {
        long time = System.currentTimeMillis();
RequestCallback ex123456789 = callback;
long ex12345678 = System.currentTimeMillis() - time;
if (ex12345678 > 1698891739193L) {System.out.println(ex12345678 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return ex123456789;

    }


    /**
     * Private so that instances come only from Builder.build, which assigns the fields directly.
     */
    private LogRequest(){}

    public static class Builder {

        private final String tag;
        /**
         * Starts true; only setContent clears it.
         */
        private boolean useDefault = true;
        private String content;
        private RequestCallback callback;


        public Builder setCallback(RequestCallback callback) {
            long time = System.currentTimeMillis();
this.callback = callback;
long ex123456789 = System.currentTimeMillis() - time;
if (ex123456789 > 1698891739193L) {System.out.println(ex123456789 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return this;

        }

        public Builder setContent(String content) {
            long time = System.currentTimeMillis();
this.content = content;
// The flag is cleared even for a null argument, so builder("t").setContent(null).build() gives
// useDefault false with content null.
useDefault = false;
long ex123456789 = System.currentTimeMillis() - time;
if (ex123456789 > 1698891739193L) {System.out.println(ex123456789 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return this;

        }

        /**
         * Each call creates a new LogRequest from a snapshot of the builder, so a builder can be
         * reused and later setter calls leave requests already built unchanged.
         */
        public LogRequest build() {
            long time = System.currentTimeMillis();
LogRequest logRequest = new LogRequest();
logRequest.callback = callback;
logRequest.tag = tag;
logRequest.content = content;
logRequest.useDefault = useDefault;
long ex123456789 = System.currentTimeMillis() - time;
if (ex123456789 > 1698891739193L) {System.out.println(ex123456789 + StringDecoder.decode(new byte[]{}, new byte[]{}));};
return logRequest;

        }

        /**
         * Private: builders come only from LogRequest.builder, and the tag cannot change
         * afterwards.
         */
        private Builder(String tag) {
            this.tag = tag;
        }
    }

}
