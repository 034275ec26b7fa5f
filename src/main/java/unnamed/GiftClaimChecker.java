/*
 * Decides whether today's daily gift can be claimed from a sign-in record kept in the settings
 * preferences. claimDailyGift reads the stored index, count, date and rule JSON, and picks the
 * rule entry that matches the last character of the user id. It measures the days between today
 * and the stored date and, when asked, updates the index and count and commits them. It then
 * passes the rule's two type codes and the record to isEligible, which turns them into a yes or
 * no. The record and rules must already be in the preferences: any missing value makes the answer
 * false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.SharedPrefs;
import com.syvetor.basis.utils.date.DateFormatter;
import com.syvetor.vipgift.StringDecoder;

import java.util.Date;
import java.util.List;

public class GiftClaimChecker {

    /**
     * Public constant built once by StringDecoder.decode when the class is first initialised.
     */
    public static final String _log_prefix = StringDecoder.decode(
            new byte[]{}, new byte[]{}
    );


    /**
     * 检查是否可以领取福利
     * @param needUpdateRecord 是否先更新签到记录
     * @return true-可以领取，false-不能领取
     */
    public static boolean claimDailyGift(boolean needUpdateRecord) {
        // Every read and write in this method uses this one preferences instance, so the later
        // puts become durable only through its commit2 call.
        SharedPrefs prefs = SharedPrefs.openSettingsPrefs(AppContextHolder.getContext());
        // A default of -1 marks a missing value; the guard below treats -1 for the index or the
        // count as having no record.
        int last_index = prefs.getInt(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), -1);
        int last_times = prefs.getInt(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), -1);
        String last_date = prefs.getString(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), "");
        String gift_rule_json = prefs.getString(StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ), "");
        StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String recordInfo = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ) + last_index + StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ) + last_times + StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ) + last_date;
        StringDecoder.decode(
                new byte[]{}, new byte[]{}
        );
        String ruleInfo = StringDecoder.decode(
                new byte[]{}, new byte[]{}
        ) + gift_rule_json;
        // Returns before any parsing or writing when any of the four stored values is missing, so
        // a first run never changes the preferences.
        if (TextUtils.isEmpty(last_date) || last_index == -1 || last_times == -1 || TextUtils.isEmpty(gift_rule_json)) {
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            return false;
        }
        try {
            // Malformed JSON throws here and is caught at the end of the method; a null result is
            // handled separately just below.
            List<GiftRuleEntry> entries = JSON.parseArray(gift_rule_json, GiftRuleEntry.class);
            if (entries == null) {
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                );
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                );
                return false;
            }
            String userId = NetworkConfig.getUserId(AppContextHolder.getContext());
            if (TextUtils.isEmpty(userId)) {
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                );
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                );
                return false;
            }
            // The earlier empty check ensures userId has at least one character, so length() - 1
            // is never negative and lastBit is exactly one character.
            String lastBit = userId.substring(userId.length() - 1);
            Integer firstType = null;
            Integer secondType = null;
            // 分配规则
            for (GiftRuleEntry entry : entries) {
                // The first entry whose dayKey equals that character wins and the loop stops, so
                // later duplicates of the same key are ignored.
                if (lastBit.equals(entry.dayKey)) {
                    firstType = entry.firstType;
                    secondType = entry.secondType;
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    );
                    String entryInfo = StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ) + entry.dayKey + StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ) + firstType + StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ) + secondType;
                    break;
                }
            }
            // No matching entry, or an entry with a missing type, means no gift. This check also
            // makes the later unboxing into isEligible's int parameters safe.
            if (firstType == null || secondType == null) {
                return false;
            }
            // 当前日期
            String cur_date = DateFormatter.formatDate(new Date());
            // 时间差
            int diffInDays = DateFormatter.daysBetween(cur_date, last_date);
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            String dateInfo = StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ) + cur_date + StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ) + last_date + StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ) + diffInDays;
            // A result of -1 from daysBetween is treated as a failed date calculation. The method
            // returns before any record update, so a bad date never changes the stored values.
            if (diffInDays == -1) {
                // 时间计算错误了
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                );
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                );
                return false;
            }
            if (needUpdateRecord) {
                // The day count is shifted by one before it is compared. For example, a difference
                // of 0 becomes 1, and a difference of 2 becomes 3.
                diffInDays++;
                // If the shifted value equals the stored index, the count grows (index 1 and count
                // 3 become count 4). Otherwise the index is replaced by the new value and the
                // count restarts at 1.
                if (last_index == diffInDays) {
                    last_times++;
                } else {
                    // 断签了
                    prefs.putInt(StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ), diffInDays);
                    // The local copies are updated too, so isEligible below sees the new record
                    // and not the one read at the start.
                    last_index = diffInDays;
                    last_times = 1;
                }
                // The count is written on both branches, while the put above runs only when the
                // index changes.
                prefs.putInt(StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ), last_times);
                // Makes the puts durable. The record is already saved when isEligible runs, so
                // repeated calls with true keep moving the count forward.
                prefs.commit2();
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                );
                String updateInfo = StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ) + last_times + StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ) + last_index;
            }
            // 判断领取状态
            boolean result = isEligible(firstType, secondType, last_index, last_times);
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            String resultInfo = StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ) + result;
            // The result is computed from the updated locals when needUpdateRecord was true, and
            // from the stored values otherwise.
            return result;
        } catch (Exception e) {
            // Any exception from parsing, date handling or the preferences is printed and turns
            // into false through the final return.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据规则类型和签到记录判断是否满足领取条件
     * @param firstType     规则的第一个类型（0/1/2）
     * @param secondType    规则的第二个类型（0/1/2）
     * @param last_index    记录的天数index
     * @param last_times    记录的次数
     * @return  true-可以领取
     */
    public static boolean isEligible(int firstType, int secondType, int last_index, int last_times) {
        // Each code works as an independent filter. firstType limits the index: 0 needs index > 1,
        // 1 needs index == 1, and 2 sets no limit. secondType limits the count the same way: 0
        // needs count > 1, 1 needs count == 1, and 2 sets no limit. For example, (1, 0) with index
        // 1 and count 3 gives true.
        if (firstType == 0 && secondType == 0) {
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            return last_index > 1 && last_times > 1;
        } else if (firstType == 0 && secondType == 1) {
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            return last_index > 1 && last_times == 1;
        } else if (firstType == 0 && secondType == 2) {
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            return last_index > 1;
        }else if (firstType == 1 && secondType == 0) {
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            return last_index == 1 && last_times > 1;
        } else if (firstType == 1 && secondType == 1) {
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            return last_index == 1 && last_times == 1;
        } else if (firstType == 1 && secondType == 2) {
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            return last_index == 1;
        } else if (firstType == 2 && secondType == 0) {
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            return last_times > 1;
        } else if (firstType == 2 && secondType == 1) {
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            return last_times == 1;
        } else if (firstType == 2 && secondType == 2) {
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            // Neither code sets a limit here, so the record values do not matter.
            return true;
        }
        // Any code outside 0..2, for either parameter, gives false.
        return false;
    }
}
