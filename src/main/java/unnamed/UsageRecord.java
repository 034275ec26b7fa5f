package unnamed;

/** Usage counter: today's count, the total and the last use (stored as JSON). */
public class UsageRecord {
    public int count;
    public int total;
    public long lastTime;
}
