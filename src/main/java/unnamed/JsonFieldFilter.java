/*
 * Decides, property by property, whether fastjson writes a value when serializing objects of one
 * StatisticsBean subclass. The constructor collects the @JSONField names on that class's own
 * declared fields into includeNames. apply then lets every property of other objects through,
 * drops names in excludeNames, and keeps names in includeNames. excludeNames starts empty and can
 * only be filled through the set that getExcludeNames returns.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsBean;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter {

    private final Class<?> targetClass;
    private final Set<String> includeNames = new HashSet<>();
    private final Set<String> excludeNames = new HashSet<>();


    public JsonFieldFilter(Class<? extends StatisticsBean> targetClass) {
        this.targetClass = targetClass;
        // Only properties named by @JSONField on the target class are included
        Field[] statFields = targetClass.getDeclaredFields();
        for (Field field : statFields) {
            JSONField annotation = field.getAnnotation(JSONField.class);
            if (annotation != null) {
                includeNames.add(annotation.name());
            }
        }
    }

    @Override
    public boolean apply(JSONSerializer serializer, Object object, String name) {
        long currentTimeMillis = System.currentTimeMillis();
        if (object != null) {
            if (targetClass != null && !targetClass.isInstance(object)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891732794L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }
            if (excludeNames.contains(name)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891732794L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            // An empty include set means the class declares no @JSONField names, and then every
            // name not excluded is written.
            if (includeNames.size() == 0 || includeNames.contains(name)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891732794L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732794L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732794L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the live set, not a copy, so names added here are dropped by later apply calls.
     */
    public Set<String> getExcludeNames() {
        long currentTimeMillis = System.currentTimeMillis();
        Set<String> names = this.excludeNames;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732794L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return names;
    }

    /**
     * Also the live set, so changes here widen or narrow what apply keeps; emptying it keeps every
     * name that is not excluded.
     */
    public Set<String> getIncludeNames() {
        long currentTimeMillis = System.currentTimeMillis();
        Set<String> names = this.includeNames;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732794L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return names;
    }

    /**
     * Only instances of this class are filtered; objects of any other class pass through
     * unfiltered.
     */
    public Class<?> getTargetClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> clazz = this.targetClass;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732794L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return clazz;
    }
}
