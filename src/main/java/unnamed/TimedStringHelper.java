/*
 * Passes the string to StringTransformer.transform and returns its result, printing the elapsed
 * milliseconds when the call passes a threshold.
 */
package unnamed;

public class TimedStringHelper
{
    public static String processString(String str)
    {
        long start = System.currentTimeMillis();
        String result = StringTransformer.transform(str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733429L)
        {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
