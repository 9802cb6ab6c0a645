/* Stand-in for the maker's server reply (not served). */
package stark.common.api;

public class StkApiRet<T> {
    public int code;
    public T data;
}
