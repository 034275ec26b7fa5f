/*
 * Holds the statistics for one ad as plain mutable fields: a duration, a timestamp, a count, a
 * type, the ad id, a StatisticsAdBean, three status flags and an index. Every getter and setter,
 * and also equals, hashCode, canEqual and toString, brackets its work with two
 * System.currentTimeMillis calls and prints the elapsed time with a decoded text only when it
 * exceeds a fixed constant; the result is returned either way. equals and hashCode read fields
 * through these getters and cover the same ten fields, so a new field must be added to both to
 * keep equal records hashing alike.
 */
package com.telmeno.core.adcore.ad.statistics.bean;

import com.syvetor.vipgift.StringDecoder;

/**
 * No constructor is declared, so a new record starts with zero numbers, false flags and a null
 * adId and bean until the setters are called.
 */
public class AdStatisticsRecord {
    private long duration;
    private long timestamp;
    private int count;
    private int type;
    private String adId;
    private StatisticsAdBean bean;
    /**
     * The only volatile field: a setFinished write by one thread is seen by a later isFinished
     * read on another, while the other fields carry no such visibility guarantee.
     */
    private volatile boolean finished;
    private boolean success;
    private boolean shown;
    /**
     * Set and read only through setIndex and getIndex, and it takes part in equals, hashCode and
     * toString.
     */
    private int index;

    /**
     * Stores the index as given, with no range check; the timing code around it does not change
     * the stored value.
     */
    public void setIndex(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        this.index = index;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The print runs only when the gap between the two clock reads is larger than this fixed
        // constant; the assignment above has already happened either way.
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reads the volatile flag once into a local, so the value returned is the one read before the
     * timing check.
     */
    public boolean isFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean finished = this.finished;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finished;
    }

    /**
     * Accepts null; equals and hashCode treat a null adId as a value that matches only another
     * null.
     */
    public void setAdId(String adId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adId = adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Plain flag write; hashCode turns the flag into 79 for true and 97 for false.
     */
    public void setSuccess(boolean success) {
        long currentTimeMillis = System.currentTimeMillis();
        this.success = success;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Compares field by field: true at once for the same reference, false for anything that is not
     * an AdStatisticsRecord or whose canEqual rejects this record, then the eight primitive
     * getters in order before the two object fields, returning false at the first difference.
     * Every exit path runs its own copy of the timing check before returning.
     */
    @Override
    public boolean equals(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(o instanceof AdStatisticsRecord)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        AdStatisticsRecord other = (AdStatisticsRecord) o;
        // Asking the other record's canEqual rather than this one's lets a subclass that overrides
        // canEqual refuse equality with a plain record, keeping the relation symmetric.
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Primitive values are compared with != directly; each getter call runs its own timing
        // wrapper.
        if (getDuration() != other.getDuration()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getTimestamp() != other.getTimestamp()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getCount() != other.getCount()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getType() != other.getType()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Flags are compared by value; finished is read from the volatile field, the others as
        // plain reads.
        if (isFinished() != other.isFinished()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (isSuccess() != other.isSuccess()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (isShown() != other.isShown()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (getIndex() != other.getIndex()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        String adId = getAdId();
        String otherAdId = other.getAdId();
        // Null-safe string comparison: two nulls match, null against a value fails, otherwise
        // String.equals decides; for example ids null and "a" return false here.
        if (adId == null ? otherAdId != null : !adId.equals(otherAdId)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        StatisticsAdBean bean = getBean();
        StatisticsAdBean otherBean = other.getBean();
        // Same null handling as adId; two non-null beans match only if the bean's own equals says
        // so.
        if (bean == null ? otherBean != null : !bean.equals(otherBean)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891732797L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Reached only when all ten fields match.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /**
     * Mixes the same ten fields as equals with the multiplier 59 in int arithmetic, which wraps
     * silently on overflow. Each long is folded by XOR of its high and low 32 bits, booleans map
     * to 79 for true and 97 for false, and a null adId or bean adds 43.
     */
    @Override
    public int hashCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long duration = getDuration();
        long timestamp = getTimestamp();
        // Since >>> binds tighter than ^, each long has its high half XORed onto its low half
        // before the cast keeps 32 bits. Worked start: duration 5 and timestamp 0 give 5 + 59 =
        // 64, then 64 * 59 + 0 = 3776, and a count of 2 gives 3776 * 59 + 2 = 222786. The shown
        // term, written as !isShown() ? 97 : 79, keeps the same true-to-79 mapping.
        int result = ((((((((int) (duration ^ duration >>> 32) + 59) * 59 + (int) (timestamp >>> 32 ^ timestamp)) * 59 + getCount()) * 59
                + getType()) * 59 + (isFinished() ? 79 : 97)) * 59 + (isSuccess() ? 79 : 97)) * 59 + (!isShown() ? 97 : 79))
                * 59 + getIndex();
        String adId = getAdId();
        // A null adId adds 43, matching the null-equals-null rule in equals so that equal records
        // keep equal hashes.
        int withAdId = result * 59 + (adId == null ? 43 : adId.hashCode());
        StatisticsAdBean bean = getBean();
        // The null test is written the other way round from the adId line, but the mapping is the
        // same: null gives 43, otherwise the bean's own hashCode.
        int withBean = withAdId * 59 + (bean != null ? bean.hashCode() : 43);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return withBean;
    }

    /**
     * Returns the flag last stored by setSuccess, or false if it was never set.
     */
    public boolean isSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean success = this.success;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return success;
    }

    /**
     * Returns the stored duration unchanged; no unit or range is enforced here, and equals and
     * hashCode use it as a raw long.
     */
    public long getDuration() {
        long currentTimeMillis = System.currentTimeMillis();
        long duration = this.duration;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return duration;
    }

    /**
     * Plain flag write; equals and hashCode read it back through isShown.
     */
    public void setShown(boolean shown) {
        long currentTimeMillis = System.currentTimeMillis();
        this.shown = shown;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Count is stored only through setCount and nothing here increments it, so callers own any
     * counting.
     */
    public int getCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int count = this.count;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return count;
    }

    /**
     * Returns the timestamp exactly as last set, or 0 if setTimestamp was never called.
     */
    public long getTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = this.timestamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return timestamp;
    }

    /**
     * Keeps the reference passed in; equals and hashCode then delegate to that bean's own equals
     * and hashCode.
     */
    public void setBean(StatisticsAdBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bean = bean;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the index as last set, or 0 if setIndex was never called.
     */
    public int getIndex() {
        long currentTimeMillis = System.currentTimeMillis();
        int index = this.index;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return index;
    }

    /**
     * Any int is accepted, negative values included.
     */
    public void setCount(int count) {
        long currentTimeMillis = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * The type is an int with no range check; any value is kept and compared numerically in
     * equals.
     */
    public void setType(int type) {
        long currentTimeMillis = System.currentTimeMillis();
        this.type = type;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the flag last stored by setShown, or false if it was never set.
     */
    public boolean isShown() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean shown = this.shown;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return shown;
    }

    /**
     * The write goes to the volatile field, so it becomes visible to other threads that call
     * isFinished.
     */
    public void setFinished(boolean finished) {
        long currentTimeMillis = System.currentTimeMillis();
        this.finished = finished;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * May return null when setBean was never called or was given null.
     */
    public StatisticsAdBean getBean() {
        long currentTimeMillis = System.currentTimeMillis();
        StatisticsAdBean bean = this.bean;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return bean;
    }

    /**
     * May return null when setAdId was never called or was given null.
     */
    public String getAdId() {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = this.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adId;
    }

    /**
     * Accepts any AdStatisticsRecord, subclasses included; because equals calls it on the other
     * object, a subclass that overrides it to demand its own type makes mixed comparisons false in
     * both directions.
     */
    protected boolean canEqual(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean canEqual = o instanceof AdStatisticsRecord;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return canEqual;
    }

    /**
     * Any long is accepted; the value feeds straight into the first term of hashCode.
     */
    public void setDuration(long duration) {
        long currentTimeMillis = System.currentTimeMillis();
        this.duration = duration;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the type as last set, or 0 if setType was never called.
     */
    public int getType() {
        long currentTimeMillis = System.currentTimeMillis();
        int type = this.type;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return type;
    }

    /**
     * Stores the value as given; hashCode folds its high and low 32 bits together.
     */
    public void setTimestamp(long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Builds the text by joining decoded label strings with each field's getter result in
     * declaration order; a null adId or bean shows as null through string concatenation, and a
     * non-null bean contributes its own toString.
     */
    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String text = StringDecoder.decode(new byte[]{},
                new byte[]{}) + getDuration()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getTimestamp() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + getCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBean()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + isFinished()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + isSuccess()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isShown()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getIndex()
                + StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The timing here covers all ten getter calls and all the decoding, not just one field
        // access.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return text;
    }
}
