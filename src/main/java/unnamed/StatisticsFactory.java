/*
 * Each call to create builds a new EventUploadFilter with a null constructor argument and returns
 * it as the statistics module's EventFilter.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public class StatisticsFactory {

    public com.telmeno.core.statistics.support.EventFilter create() {
        long startTime = System.currentTimeMillis();
        EventUploadFilter eventUploadFilter = new EventUploadFilter(null);
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891733426L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return eventUploadFilter;
    }

}
