/*
 * Decides whether dangerPercent crosses a limit, using a config loaded from ConfigStore. The first
 * test takes the first VideoTimingInfo window that contains the config's currentTime and passes
 * when dangerPercent is at least that window's ecpm. The second test averages the last recentTimes
 * values of the split config whitelist, scales the average by beyondPercent and a fixed factor,
 * and passes when dangerPercent is at least the result. The first test that passes returns true,
 * and a parse or arithmetic error inside either try block only makes that test fail. The
 * debug-only branches build log text and change no result.
 */
package unnamed;

import com.syvetor.basis.componentprovider.settings.ConfigModel;
import com.syvetor.basis.componentprovider.settings.ConfigStore;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class ThresholdChecker {
    private static final String logTag = StringDecoder.decode(new byte[]{112,-70,-65,-51,120,-124,-28,100,-16,102,14,-17,-86,-79,2,-25,-35,-5,-64}, new byte[]{51, 6, 6});

    /**
     * A null videoTimings or percentRecord skips the matching test; dangerPercent is parsed inside
     * each try block, so a null or non-numeric value just makes that test fail.
     */
    public static boolean checkThreshold(List<VideoTimingInfo> videoTimings, PercentRecord percentRecord, String dangerPercent) {
//        //参数添加日志
        if (DebugUtils.isDebug()) {
            StringDecoder.decode(new byte[]{34,-98,48,10,38,-79,-32,114,92,-9,-13,36,-94,-43,72,3,-31,-26}, new byte[]{96, 78});
            if(videoTimings!=null){
                videoTimings.toString();
            }
            if(percentRecord!=null){
                percentRecord.toString();
            }
        }
//        //获取配置
        ConfigModel configModel = ConfigStore.loadConfig();
        // With no config, neither test runs and the result is false.
        if (configModel != null) {
            //查看配置详情
            String configLog = StringDecoder.decode(new byte[]{15,115,26,55,101,-90,75,-99,60,97,34,31,108,-10,-120,27,-108,-50,11}, new byte[]{76, 31}) + configModel.toString();
//            //验证是否命中时段阈值列表
            if (videoTimings != null) {
                // The config's currentTime is the instant matched against each window.
                long pushPlayTime = configModel.currentTime;
                for (VideoTimingInfo timingInfo : videoTimings) {
                    // Both bounds are inclusive: a window from 100 to 200 matches times 100 and
                    // 200.
                    if (timingInfo.startVideoTimes <= pushPlayTime && pushPlayTime <= timingInfo.endVideoTimes) {
                        //命中某个阈值
                        //输入命中阈值详情
                        if (DebugUtils.isDebug()) {
                            String timingLog = StringDecoder.decode(new byte[]{96,-38,39,120,45,123,37,-75,105,-71,100,1,21,-107,116,119,51,21,-64}, new byte[]{35, 64, 13, 29, 107, 77, -37, 45, 0, 55, 104, -2, 16, 83, -117, 13, 98, -31, 92}) + timingInfo.toString();
                        }
                        // A null or unparsable value is swallowed and the loop still breaks, so
                        // later windows are never tried.
                        try {
                            BigDecimal pushCpm = new BigDecimal(dangerPercent);
                            BigDecimal exactCpm = new BigDecimal(timingInfo.ecpm);
                            // compareTo ignores scale, so 2.0 against 2.00 counts as equal and
                            // passes.
                            if (pushCpm.compareTo(exactCpm) >= 0) {
                                if (DebugUtils.isDebug()) {
                                    StringDecoder.decode(new byte[]{-14,-108,-28,-31,-123,78,-90,6,4,-12,-100,9}, new byte[]{-112, 113, -114, -125, -26, 38, -62, 98});
                                }
                                return true;
                            }
                        } catch (Exception e) {
                        }
                        // 只检查第一个命中的时段
                        break;
                    }
                }
            }
            if (DebugUtils.isDebug()) {
                StringDecoder.decode(new byte[]{30,72,33,-112,-56,-107,-27,-89,-100,-77,-52,-99,-104}, new byte[]{98, 123, 7, -12, -17, -76, 70, -4, 113, 67, -23, 29, 80, -56});
            }
//            //验证时间百分比阈值是否命中
            if (percentRecord != null) {
                String whitelist = configModel.whitelist;
                if (whitelist != null) {
                    List<String> percentList = Arrays.asList(whitelist.split(StringDecoder.decode(new byte[]{99}, new byte[]{19, 35})));
                    // recentTimes is the number of most recent entries to average.
                    int weighting = percentRecord.recentTimes;
                    //可用cpm列表
                    if (DebugUtils.isDebug()) {
                        String sizeLog = StringDecoder.decode(new byte[]{-1,71,6,-21,66,78,17,-82,-117,-51,1,59,-25,-120,-78,-121,11,59}, new byte[]{-15, 72, 57, -77, 61, 104, 122, -115, 45}) + percentList.size();
                    }
                    // A list with fewer entries than recentTimes skips this test.
                    if (percentList.size() >= weighting) {
                        //发布范围符合加权后个数
                        if (DebugUtils.isDebug()) {
                            StringDecoder.decode(new byte[]{-18,-70,95,20,84,44,75,58,-72,119,21,25,26,-26,-12,4,16,120,114,71,62}, new byte[]{-4, -26, 83, 96, 39, 92, 39, 26, -77, 57, 114, 96, 107, -119, -103, 121, 122, 83});
                        }
                        //剔除多余部分
                        int pushPercentSize = percentList.size();
                        if (pushPercentSize > weighting) {
                            // Keeps the last weighting entries: 5 entries with weighting 3 give
                            // subList(2, 5).
                            percentList = percentList.subList(pushPercentSize - weighting, percentList.size());
                        }
                        //加权平均算法
                        BigDecimal totalPercent = new BigDecimal(0);
                        for (String percent : percentList) {
                            totalPercent = totalPercent.add(new BigDecimal(percent));
                        }
                        //总和/次数
                        try {
                            // The quotient keeps the scale of the sum: entries 1.0 and 2.0 give
                            // 3.0/2 = 1.5, but 1 and 2 give 3/2, which HALF_UP rounds to 2. With
                            // recentTimes 0 the list is empty, so the division by zero throws and
                            // the catch lets the method fall through to false.
                            BigDecimal averagePercent = totalPercent.divide(new BigDecimal(percentList.size()), RoundingMode.HALF_UP);
                            // The limit is the average multiplied by beyondPercent and by a fixed
                            // factor.
                            BigDecimal dangercpm = averagePercent.multiply(new BigDecimal(percentRecord.beyondPercent).multiply(new BigDecimal(StringDecoder.decode(new byte[]{12,-61,102,118,-91,66,-65,40}, new byte[]{97, -71, 22, 50, -55, 56, -109, 80}))));
                            if (DebugUtils.isDebug()) {
                                String dangerLog = StringDecoder.decode(new byte[]{-109,-67,75,-102,72,104,-70,-121,101,54,-36,27,115}, new byte[]{-102, -46, 53, -8, 40, 2, -24, -21, 0, 83, -81, 120, -15}) + dangercpm.toString();
                            }
                            BigDecimal exactCpm = new BigDecimal(dangerPercent);
                            // Passes when dangerPercent is at least the scaled average; equal
                            // values count as a hit.
                            if (exactCpm.compareTo(dangercpm) >= 0) {
                                if (DebugUtils.isDebug()) {
                                    StringDecoder.decode(new byte[]{33,38,-102,42,86,-46,-75,-109,66,-9,34,45}, new byte[]{78, 70, -19, 87, 55, -71, -64, -8});
                                }
                                return true;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        if (DebugUtils.isDebug()) {
            StringDecoder.decode(new byte[]{-22,-46,-23,-83,4,29,25,3,-50,-60,-37,-88,-11}, new byte[]{-120, -94, -121, -34, 116, 115, 105, 113});
        }
        // Reached when the config is missing, a test errored, or neither test passed.
        return false;
    }
}
