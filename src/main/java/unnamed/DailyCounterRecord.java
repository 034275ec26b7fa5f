package unnamed;

/** A counter per day: today's count, the total and when it was last counted (stored as JSON). */
public class DailyCounterRecord {
    public int count;
    public int total;
    public long lastTime;
}
