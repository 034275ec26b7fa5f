package unnamed;

/** Base callback of a WeChat authorisation: keeps the last result, subclasses add what follows. */
public class WeixinAuthCallback implements LoadCallback {
    protected LoadResult result;
    protected String error;

    @Override
    public void onSuccess(LoadResult result) {
        this.result = result;
    }

    @Override
    public void onCancel() {
        this.result = null;
    }

    @Override
    public void onError(String error) {
        this.error = error;
    }
}
