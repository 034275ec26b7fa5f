package unnamed;

/** Marker of a row of the Baidu info list (an info item or an ad slot). */
public interface ListItem {
}
