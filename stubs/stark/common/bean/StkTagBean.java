/* Stand-in for the maker's tag bean (not served). */
package stark.common.bean;

public class StkTagBean {
    String name;
    String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
