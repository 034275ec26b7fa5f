package unnamed;

/** EventBus event: the new-user guide over the home list closed; the first drama card stops its "tap here" animation. */
public class HomeDetailEventHandler {
}
