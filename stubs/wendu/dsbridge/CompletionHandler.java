// Stand-in for DSBridge CompletionHandler (wendu.dsbridge): hands the result of a JS-called Java method back to JS.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
