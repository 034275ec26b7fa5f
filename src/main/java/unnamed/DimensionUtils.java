package unnamed;

public class DimensionUtils {

    public static int dpToPx(float dpValue){
        long time15 = java.lang.System.currentTimeMillis();
        int result = DensityUtils.pxToDp(dpValue);
        long time = java.lang.System.currentTimeMillis() - time15;
        if (time > 1698891732882L) {
            System.out.println(time + com.syvetor.vipgift.illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static int pxToDp(float dpValue){
        long time16 = java.lang.System.currentTimeMillis();
        int result = DensityUtils.dpToPx(dpValue);
        long time = java.lang.System.currentTimeMillis() - time16;
        if (time > 1698891732882L) {
            System.out.println(time + com.syvetor.vipgift.illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
