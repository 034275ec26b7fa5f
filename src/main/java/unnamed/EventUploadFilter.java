/*
 * Decides whether a statistics event is withheld from upload, where true means drop and false
 * means keep. It reads the server's list of filtered event ids from the scene ad service, reads
 * two integer fields from the event JSON, and compares the event id with three fixed ids. An event
 * matching none of the three is dropped only when listed. Each of the three is dropped under its
 * own condition. Otherwise the wrapped filter has the last word.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.statistics.support.EventFilter;

import java.util.List;

import org.json.JSONObject;

/**
 * Filters statistics events before upload, then defers to the wrapped filter.
 */
class EventUploadFilter implements EventFilter {
    /**
     * Next filter in the chain. It may be null, in which case only this class's rules decide.
     */
    private final EventFilter mFilter;

    EventUploadFilter(EventFilter filter) {
        mFilter = filter;
    }

    @Override
    public boolean filterEvent(String eventId, JSONObject jo) {
        long startTime = System.currentTimeMillis();
        List<String> filterList = ServiceLocator.getService(IModuleSceneAdService.class).getFilterUploadEventList();

        // optInt returns 0 when the key is absent, so an event without this field counts as a
        // success.
        int errorCode = jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isSuccess = errorCode == 0;
        // A null or empty list means no event is listed, so every list-based rule below is false.
        boolean contains = filterList != null && filterList.size() > 0 && filterList.contains(eventId);
        // Only listed events can count as failed. A missing field reads as 0, which is not 200, so
        // it counts as failed too.
        boolean noSucess = contains && jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 200;
        boolean matchesListedEvent = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventId);
        boolean matchesSuccessEvent = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventId);
        boolean matchesStatusEvent = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventId);

        // Example: an event equal to the success id with error code 0 is dropped by the else
        // branch whether or not it is listed.
        if (!matchesSuccessEvent && !matchesStatusEvent && !matchesListedEvent) {
            // any other event is filtered when it is in the server's list
            if (contains) {
                long elapsed = System.currentTimeMillis() - startTime;
                // The print runs only when elapsed time passes this fixed threshold. The same
                // timing pair closes every return path below.
                if (elapsed > 1698891733426L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
        } else if (matchesSuccessEvent && isSuccess || matchesStatusEvent && noSucess || matchesListedEvent && contains) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733426L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        // Reached only when this filter's own rules kept the event. A true from the wrapped filter
        // still drops it.
        if (mFilter != null) {
            if(mFilter.filterEvent(eventId, jo)){
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733426L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733426L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }
}
