package unnamed;

/** Result of a third-party sign-in (WeChat, Alipay, QQ): the platform's values and the account fields. */
public class LoadResult {
    public String source;
    public String type;
    public String name;
    public String id;
    public String status;
    public String data;
    public String extra;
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
}
