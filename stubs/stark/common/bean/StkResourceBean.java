/* Stand-in for the maker's resource bean (not served); hashid is the tag it was listed under. */
package stark.common.bean;

public class StkResourceBean {
    public String name, desc, thumbnail_url, read_url, tag_name, hashid;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getRead_url() {
        return read_url;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getHashid() {
        return hashid;
    }
}
