package unnamed;

/** The server's parameters of a WeChat payment order. */
public class WxPayParams {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
