package unnamed;

/**
 * The result of a third-party sign-in (WeChat, QQ, Alipay): the platform's returned values in order, and the
 * account record sent to the server (source, type, name, id, status, data, extra).
 */
public class LoadResult {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
    public String eighthValue;
    public String ninthValue;
    public String tenthValue;
    public String eleventhValue;

    public String source;
    public String type;
    public String name;
    public String id;
    public int status;
    public String data;
    public String extra;
}
