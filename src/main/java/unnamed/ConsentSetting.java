package unnamed;

/** A stored yes/no consent. */
public interface ConsentSetting {
    boolean isEnabled();

    boolean setEnabled(boolean enabled);
}
