/* Stand-in for the maker's tag bean (not served). */
package stark.common.bean;

public class StkTagBean {
    public String name;
    public String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
