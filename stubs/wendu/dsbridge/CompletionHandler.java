// Stand-in for DSBridge CompletionHandler (wendu.dsbridge): hands the result of a JS-called Java method back to JS;
// complete answers and ends the call, setProgressData answers and keeps it open.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void setProgressData(T value);
}
