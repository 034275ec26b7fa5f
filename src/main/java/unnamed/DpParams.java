package unnamed;

/** The placement of a news page as the review tabs name it: the content parameters. */
public class DpParams extends ContentParams {
    public DpParams(String posId, String posName) {
        super(posId, posName);
    }
}
